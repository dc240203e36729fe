/*
 * Supplies the HTTP response cache. It fetches the Application from applicationProvider and passes
 * it to NetworkModule.provideOkHttpClientCache, which creates a new Cache in the app's cache
 * directory on each call.
 */
package ir.norlazo.injection;

import android.app.Application;

public final class OkHttpClientCacheFactory implements dagger.internal.Factory<okhttp3.Cache> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public OkHttpClientCacheFactory(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public okhttp3.Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static okhttp3.Cache provideInstance(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Each get() opens another Cache on the same directory, so whether one cache is shared depends
    // on how the provider wrapping this factory is scoped.
    return proxyProvideOkHttpClientCache(module, applicationProvider.get());
  }

  public static okhttp3.Cache proxyProvideOkHttpClientCache(NetworkModule instance,
      Application application) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClientCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientCacheFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new OkHttpClientCacheFactory(module, applicationProvider);
  }
}
