/*
 * Supplies the SSLContext by fetching a trust manager array from certProvider and passing it to
 * NetworkModule.provideSSLContext. That method initialises a context with those trust managers and
 * a new SecureRandom.
 */
package ir.norlazo.injection;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class SslContextFactory implements dagger.internal.Factory<SSLContext> {
  private final NetworkModule module;

  private final javax.inject.Provider<TrustManager[]> certProvider;

  public SslContextFactory(NetworkModule module, javax.inject.Provider<TrustManager[]> certProvider) {
    this.module = module;
    this.certProvider = certProvider;
  }

  @Override
  public SSLContext get() {
    return provideInstance(module, certProvider);
  }

  public static SSLContext provideInstance(NetworkModule module,
      javax.inject.Provider<TrustManager[]> certProvider) {
    // The trust managers are fetched on each get(). When certProvider is unscoped, each context is
    // initialised with a freshly created array, different from the one OkHttpClientFactory
    // receives.
    return proxyProvideSSLContext(module, certProvider.get());
  }

  public static SSLContext proxyProvideSSLContext(NetworkModule instance,
      TrustManager[] trustManagers) {
    // provideSSLContext returns null when context setup throws. That null reaches checkNotNull here
    // together with the non-null message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSSLContext(trustManagers), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SslContextFactory create(NetworkModule module,
      javax.inject.Provider<TrustManager[]> certProvider) {
    return new SslContextFactory(module, certProvider);
  }
}
