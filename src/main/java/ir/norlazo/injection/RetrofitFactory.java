package ir.norlazo.injection;

import b.x;

import c.n;

/**
 * Holds no cached value: each get() fetches a client from okHttpClientProvider and runs
 * provideRetrofit with it, so a new n is built per call.
 */
public final class RetrofitFactory implements a.a.b_2<n> {
  private final NetworkModule module;

  private final javax.a.a_2<x> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, javax.a.a_2<x> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public n get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static n provideInstance(NetworkModule module,
      javax.a.a_2<x> okHttpClientProvider) {
    return proxyProvideRetrofit(module, okHttpClientProvider.get());
  }

  public static n proxyProvideRetrofit(NetworkModule instance,
      x okHttpClient) {
    return a.a.d.a(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(NetworkModule module,
      javax.a.a_2<x> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }
}
