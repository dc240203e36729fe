/*
 * Supplies a HostnameVerifier by calling NetworkModule.provideHostnameVerifier on every get().
 * That method returns the platform default verifier from HttpsURLConnection.
 */
package ir.norlazo.injection;

import javax.net.ssl.HostnameVerifier;

public final class HostnameVerifierFactory implements dagger.internal.Factory<HostnameVerifier> {
  private final NetworkModule module;

  public HostnameVerifierFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideInstance(module);
  }

  public static HostnameVerifier provideInstance(NetworkModule module) {
    return proxyProvideHostnameVerifier(module);
  }

  public static HostnameVerifier proxyProvideHostnameVerifier(NetworkModule instance) {
    // There are no dependencies to resolve; the only added behaviour is the null guard, which
    // throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HostnameVerifierFactory create(NetworkModule module) {
    return new HostnameVerifierFactory(module);
  }
}
