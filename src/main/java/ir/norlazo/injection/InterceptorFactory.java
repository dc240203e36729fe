package ir.norlazo.injection;

import b.u;

import ir.norlazo.support.UserPrefs;

/**
 * Each get() builds a new lambda through provideInterceptor.
 */
public final class InterceptorFactory implements a.a.b_2<u> {
  private final NetworkModule module;

  private final javax.a.a_2<UserPrefs> prefManagerProvider;

  public InterceptorFactory(NetworkModule module, javax.a.a_2<UserPrefs> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public u get() {
    return provideInstance(module, prefManagerProvider);
  }

  public static u provideInstance(NetworkModule module,
      javax.a.a_2<UserPrefs> prefManagerProvider) {
    // The returned lambda captures the UserPrefs from prefManagerProvider. If this is null, the
    // lambda returns null on every call.
    return proxyProvideInterceptor(module, prefManagerProvider.get());
  }

  public static u proxyProvideInterceptor(NetworkModule instance,
      UserPrefs userPrefs) {
    return a.a.d.a(instance.provideInterceptor(userPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterceptorFactory create(NetworkModule module,
      javax.a.a_2<UserPrefs> prefManagerProvider) {
    return new InterceptorFactory(module, prefManagerProvider);
  }
}
