package ir.norlazo.injection;

import retrofit2.Retrofit;

import ir.norlazo.network.ApiService;

/**
 * Holds no cached value: each get() fetches Retrofit from retrofitProvider and runs provideGameNetworkApi
 * again.
 */
public final class GameNetworkApiFactory implements dagger.internal.Factory<ApiService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public GameNetworkApiFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiService provideInstance(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // retrofitProvider is read only here, so no Retrofit is requested until the first get().
    return proxyProvideGameNetworkApi(module, retrofitProvider.get());
  }

  public static ApiService proxyProvideGameNetworkApi(NetworkModule instance,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGameNetworkApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameNetworkApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new GameNetworkApiFactory(module, retrofitProvider);
  }
}
