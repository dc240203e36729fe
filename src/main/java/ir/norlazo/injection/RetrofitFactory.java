/*
 * Connects the OkHttpClient binding to the Retrofit binding. The client from okHttpClientProvider
 * is handed to NetworkModule.provideRetrofit, which adds the base URL, RxJava call adapter and
 * Gson converter around it.
 */
package ir.norlazo.injection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no cached value: each get() fetches a client from okHttpClientProvider and runs
 * provideRetrofit with it, so a new Retrofit is built per call.
 */
public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // When okHttpClientProvider wraps an unscoped OkHttpClientFactory, this request rebuilds the
    // whole client chain: cache, interceptors, SSL context, trust managers and verifier.
    return proxyProvideRetrofit(module, okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }
}
