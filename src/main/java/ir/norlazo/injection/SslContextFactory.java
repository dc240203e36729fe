package ir.norlazo.injection;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Each get() reads the trust manager array and calls provideSSLContext, which creates and
 * initialises a new SSLContext.
 */
public final class SslContextFactory implements a.a.b_2<SSLContext> {
  private final NetworkModule module;

  private final javax.a.a_2<TrustManager[]> certProvider;

  public SslContextFactory(NetworkModule module, javax.a.a_2<TrustManager[]> certProvider) {
    this.module = module;
    this.certProvider = certProvider;
  }

  @Override
  public SSLContext get() {
    return provideInstance(module, certProvider);
  }

  public static SSLContext provideInstance(NetworkModule module,
      javax.a.a_2<TrustManager[]> certProvider) {
    return proxyProvideSSLContext(module, certProvider.get());
  }

  public static SSLContext proxyProvideSSLContext(NetworkModule instance,
      TrustManager[] trustAllCerts) {
    // provideSSLContext returns null when context setup throws. That null reaches a.a.d.a here
    // together with the non-null message.
    return a.a.d.a(instance.provideSSLContext(trustAllCerts), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SslContextFactory create(NetworkModule module,
      javax.a.a_2<TrustManager[]> certProvider) {
    return new SslContextFactory(module, certProvider);
  }
}
