/*
 * Supplies the trust manager array by calling NetworkModule.provideTrusManagerCertificates, which
 * builds a new default TrustManagerFactory on each call. Both SslContextFactory and
 * OkHttpClientFactory take providers of this array type.
 */
package ir.norlazo.injection;

import javax.net.ssl.TrustManager;

public final class TrustManagersFactory implements dagger.internal.Factory<TrustManager[]> {
  private final NetworkModule module;

  public TrustManagersFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TrustManager[] get() {
    return provideInstance(module);
  }

  public static TrustManager[] provideInstance(NetworkModule module) {
    return proxyProvideTrusManagerCertificates(module);
  }

  public static TrustManager[] proxyProvideTrusManagerCertificates(NetworkModule instance) {
    // An IllegalStateException from the module propagates out of get() unchanged.
    return dagger.internal.Preconditions.checkNotNull(instance.provideTrusManagerCertificates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrustManagersFactory create(NetworkModule module) {
    return new TrustManagersFactory(module);
  }
}
