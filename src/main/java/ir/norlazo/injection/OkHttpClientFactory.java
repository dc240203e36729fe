/*
 * Assembles the OkHttpClient binding by pulling the cache, logging interceptor, header
 * interceptor, SSL context, trust managers and hostname verifier from their providers and handing
 * them to NetworkModule.provideOkHttpClient. The SSL context and the trust manager array come from
 * separate providers. With unscoped providers, the array fetched here can be a different instance
 * from the one the context was initialised with.
 */
package ir.norlazo.injection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Builds a new OkHttpClient on every get(). All six providers are queried each time, in argument order,
 * before provideOkHttpClient runs.
 */
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<okhttp3.Cache> cacheProvider;

  /**
   * Logging interceptor, added to the client first.
   */
  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Credential-header interceptor; it is passed to provideOkHttpClient as networkInterceptor and
   * added after the logging interceptor.
   */
  private final javax.inject.Provider<Interceptor> interceptorProvider;

  private final javax.inject.Provider<SSLContext> sslContextProvider;

  /**
   * provideOkHttpClient casts the first element of this array to X509TrustManager, so the array
   * must be non-empty.
   */
  private final javax.inject.Provider<TrustManager[]> trustManagersProvider;

  private final javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider;

  public OkHttpClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.Cache> cacheProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<Interceptor> interceptorProvider, javax.inject.Provider<SSLContext> sslContextProvider,
      javax.inject.Provider<TrustManager[]> trustManagersProvider,
      javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.sslContextProvider = sslContextProvider;
    this.trustManagersProvider = trustManagersProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, httpLoggingInterceptorProvider, interceptorProvider, sslContextProvider, trustManagersProvider, hostnameVerifierProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      javax.inject.Provider<okhttp3.Cache> cacheProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<Interceptor> interceptorProvider, javax.inject.Provider<SSLContext> sslContextProvider,
      javax.inject.Provider<TrustManager[]> trustManagersProvider,
      javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider) {
    // Nothing is cached, so each get() here also re-runs every unscoped upstream factory. For
    // example, it opens a new Cache over the same directory and builds fresh trust managers.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), interceptorProvider.get(), sslContextProvider.get(), trustManagersProvider.get(), hostnameVerifierProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, okhttp3.Cache cache,
      okhttp3.logging.HttpLoggingInterceptor interceptor, Interceptor networkInterceptor, SSLContext sslContext,
      TrustManager[] trustManagers, HostnameVerifier hostnameVerifier) {
    // If provideOkHttpClient returns null, NullPointerException with this message is thrown.
    // Exceptions from the builder, such as a failed trust manager cast, propagate unchanged.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(cache, interceptor, networkInterceptor, sslContext, trustManagers, hostnameVerifier), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<okhttp3.Cache> cacheProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<Interceptor> interceptorProvider,
      javax.inject.Provider<SSLContext> sslContextProvider,
      javax.inject.Provider<TrustManager[]> trustManagersProvider,
      javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider) {
    return new OkHttpClientFactory(module, cacheProvider, httpLoggingInterceptorProvider, interceptorProvider, sslContextProvider, trustManagersProvider, hostnameVerifierProvider);
  }
}
