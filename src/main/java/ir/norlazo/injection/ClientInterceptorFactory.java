package ir.norlazo.injection;

/**
 * Holds no cached value: each get() calls provideClientInterceptor again and so yields a new
 * instance.
 */
public final class ClientInterceptorFactory implements a.a.b_2<b.b.a_2> {
  private final NetworkModule module;

  public ClientInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public b.b.a_2 get() {
    return provideInstance(module);
  }

  public static b.b.a_2 provideInstance(NetworkModule module) {
    return proxyProvideClientInterceptor(module);
  }

  public static b.b.a_2 proxyProvideClientInterceptor(NetworkModule instance) {
    return a.a.d.a(instance.provideClientInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientInterceptorFactory create(NetworkModule module) {
    return new ClientInterceptorFactory(module);
  }
}
