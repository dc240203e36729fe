package ir.norlazo.injection;

import c.n;

import ir.norlazo.network.ApiService;

/**
 * Holds no cached value: each get() fetches n from retrofitProvider and runs provideGameNetworkApi
 * again.
 */
public final class GameNetworkApiFactory implements a.a.b_2<ApiService> {
  private final NetworkModule module;

  private final javax.a.a_2<n> retrofitProvider;

  public GameNetworkApiFactory(NetworkModule module, javax.a.a_2<n> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiService provideInstance(NetworkModule module,
      javax.a.a_2<n> retrofitProvider) {
    // retrofitProvider is read only here, so no n is requested until the first get().
    return proxyProvideGameNetworkApi(module, retrofitProvider.get());
  }

  public static ApiService proxyProvideGameNetworkApi(NetworkModule instance,
      n retrofit) {
    return a.a.d.a(instance.provideGameNetworkApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameNetworkApiFactory create(NetworkModule module,
      javax.a.a_2<n> retrofitProvider) {
    return new GameNetworkApiFactory(module, retrofitProvider);
  }
}
