/*
 * Supplies the header-adding Interceptor by fetching UserPrefs from prefManagerProvider and
 * passing it to NetworkModule.provideInterceptor. The returned lambda keeps that UserPrefs
 * reference and reads the user id and security key on each request, not when the interceptor is
 * built.
 */
package ir.norlazo.injection;

import okhttp3.Interceptor;

import ir.norlazo.support.UserPrefs;

public final class InterceptorFactory implements dagger.internal.Factory<Interceptor> {
  private final NetworkModule module;

  private final javax.inject.Provider<UserPrefs> prefManagerProvider;

  public InterceptorFactory(NetworkModule module, javax.inject.Provider<UserPrefs> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, prefManagerProvider);
  }

  public static Interceptor provideInstance(NetworkModule module,
      javax.inject.Provider<UserPrefs> prefManagerProvider) {
    // UserPrefs is resolved on each get(), so every interceptor built here captures whichever
    // instance the provider returns at that moment.
    return proxyProvideInterceptor(module, prefManagerProvider.get());
  }

  public static Interceptor proxyProvideInterceptor(NetworkModule instance,
      UserPrefs userPrefs) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideInterceptor(userPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterceptorFactory create(NetworkModule module,
      javax.inject.Provider<UserPrefs> prefManagerProvider) {
    return new InterceptorFactory(module, prefManagerProvider);
  }
}
