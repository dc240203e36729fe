package ir.norlazo.injection;

import b.u;
import b.x;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Builds a new x on every get(). All six providers are queried each time, in argument order,
 * before provideOkHttpClient runs.
 */
public final class OkHttpClientFactory implements a.a.b_2<x> {
  private final NetworkModule module;

  private final javax.a.a_2<b.c_2> cacheProvider;

  /**
   * Feeds the interceptor parameter of provideOkHttpClient. That value is added to the builder
   * before the one from interceptorProvider.
   */
  private final javax.a.a_2<b.b.a_2> httpLoggingInterceptorProvider;

  /**
   * Feeds the networkInterceptor parameter of provideOkHttpClient.
   */
  private final javax.a.a_2<u> interceptorProvider;

  /**
   * sslContextProvider and trustManagersProvider are read separately. The socket factory and the
   * X509TrustManager passed beside it match only if both providers draw on the same trust
   * managers.
   */
  private final javax.a.a_2<SSLContext> sslContextProvider;

  private final javax.a.a_2<TrustManager[]> trustManagersProvider;

  private final javax.a.a_2<HostnameVerifier> hostnameVerifierProvider;

  public OkHttpClientFactory(NetworkModule module, javax.a.a_2<b.c_2> cacheProvider,
      javax.a.a_2<b.b.a_2> httpLoggingInterceptorProvider,
      javax.a.a_2<u> interceptorProvider, javax.a.a_2<SSLContext> sslContextProvider,
      javax.a.a_2<TrustManager[]> trustManagersProvider,
      javax.a.a_2<HostnameVerifier> hostnameVerifierProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.sslContextProvider = sslContextProvider;
    this.trustManagersProvider = trustManagersProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
  }

  @Override
  public x get() {
    return provideInstance(module, cacheProvider, httpLoggingInterceptorProvider, interceptorProvider, sslContextProvider, trustManagersProvider, hostnameVerifierProvider);
  }

  public static x provideInstance(NetworkModule module,
      javax.a.a_2<b.c_2> cacheProvider,
      javax.a.a_2<b.b.a_2> httpLoggingInterceptorProvider,
      javax.a.a_2<u> interceptorProvider, javax.a.a_2<SSLContext> sslContextProvider,
      javax.a.a_2<TrustManager[]> trustManagersProvider,
      javax.a.a_2<HostnameVerifier> hostnameVerifierProvider) {
    return proxyProvideOkHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), interceptorProvider.get(), sslContextProvider.get(), trustManagersProvider.get(), hostnameVerifierProvider.get());
  }

  public static x proxyProvideOkHttpClient(NetworkModule instance, b.c_2 cache,
      b.b.a_2 interceptor, u networkInterceptor, SSLContext sslContext,
      TrustManager[] trustAllCerts, HostnameVerifier hostnameVerifier) {
    // provideOkHttpClient throws if the SSLContext is null or the first trust manager is not an
    // X509TrustManager.
    return a.a.d.a(instance.provideOkHttpClient(cache, interceptor, networkInterceptor, sslContext, trustAllCerts, hostnameVerifier), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(NetworkModule module,
      javax.a.a_2<b.c_2> cacheProvider,
      javax.a.a_2<b.b.a_2> httpLoggingInterceptorProvider,
      javax.a.a_2<u> interceptorProvider,
      javax.a.a_2<SSLContext> sslContextProvider,
      javax.a.a_2<TrustManager[]> trustManagersProvider,
      javax.a.a_2<HostnameVerifier> hostnameVerifierProvider) {
    return new OkHttpClientFactory(module, cacheProvider, httpLoggingInterceptorProvider, interceptorProvider, sslContextProvider, trustManagersProvider, hostnameVerifierProvider);
  }
}
