/*
 * Supplies the HTTP logging interceptor by delegating to NetworkModule.provideClientInterceptor.
 * It caches nothing, so each get() returns a new interceptor set to level NONE.
 */
package ir.norlazo.injection;

public final class ClientInterceptorFactory implements dagger.internal.Factory<okhttp3.logging.HttpLoggingInterceptor> {
  private final NetworkModule module;

  public ClientInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static okhttp3.logging.HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideClientInterceptor(module);
  }

  public static okhttp3.logging.HttpLoggingInterceptor proxyProvideClientInterceptor(NetworkModule instance) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so a null never reaches a caller.
    return dagger.internal.Preconditions.checkNotNull(instance.provideClientInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientInterceptorFactory create(NetworkModule module) {
    return new ClientInterceptorFactory(module);
  }
}
