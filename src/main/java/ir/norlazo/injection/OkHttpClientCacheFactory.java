package ir.norlazo.injection;

import android.app.Application;

public final class OkHttpClientCacheFactory implements a.a.b_2<b.c_2> {
  private final NetworkModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public OkHttpClientCacheFactory(NetworkModule module,
      javax.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public b.c_2 get() {
    return provideInstance(module, applicationProvider);
  }

  public static b.c_2 provideInstance(NetworkModule module,
      javax.a.a_2<Application> applicationProvider) {
    return proxyProvideOkHttpClientCache(module, applicationProvider.get());
  }

  public static b.c_2 proxyProvideOkHttpClientCache(NetworkModule instance,
      Application application) {
    return a.a.d.a(instance.provideOkHttpClientCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientCacheFactory create(NetworkModule module,
      javax.a.a_2<Application> applicationProvider) {
    return new OkHttpClientCacheFactory(module, applicationProvider);
  }
}
