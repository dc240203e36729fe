package ir.norlazo.injection;

import ir.norlazo.data.repository.ApiRepository;
import ir.norlazo.repository.impl.ApiRepositoryImpl;

/**
 * Each get() asks repositoryProvider for an ApiRepositoryImpl and returns it through
 * provideGameApiInterface. Whether that object is fresh or shared depends on the provider alone.
 */
public final class GameApiInterfaceFactory implements a.a.b_2<ApiRepository> {
  private final NetworkModule module;

  private final javax.a.a_2<ApiRepositoryImpl> repositoryProvider;

  public GameApiInterfaceFactory(NetworkModule module,
      javax.a.a_2<ApiRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ApiRepository provideInstance(NetworkModule module,
      javax.a.a_2<ApiRepositoryImpl> repositoryProvider) {
    // The provider is queried on every get(), not once at construction.
    return proxyProvideGameApiInterface(module, repositoryProvider.get());
  }

  public static ApiRepository proxyProvideGameApiInterface(NetworkModule instance,
      ApiRepositoryImpl apiInterface) {
    return a.a.d.a(instance.provideGameApiInterface(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameApiInterfaceFactory create(NetworkModule module,
      javax.a.a_2<ApiRepositoryImpl> repositoryProvider) {
    return new GameApiInterfaceFactory(module, repositoryProvider);
  }
}
