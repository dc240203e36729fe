/*
 * Supplies the Api binding. It takes an ApiRepositoryImpl from repositoryProvider and passes it
 * through NetworkModule.provideGameApiInterface, which returns that same object. The repository is
 * fetched on each get(), so whether callers share one instance depends on how repositoryProvider
 * is scoped.
 */
package ir.norlazo.injection;

import ir.norlazo.domain.api.Api;
import ir.norlazo.repository.impl.ApiRepositoryImpl;

public final class GameApiInterfaceFactory implements dagger.internal.Factory<Api> {
  private final NetworkModule module;

  private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

  public GameApiInterfaceFactory(NetworkModule module,
      javax.inject.Provider<ApiRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, repositoryProvider);
  }

  public static Api provideInstance(NetworkModule module,
      javax.inject.Provider<ApiRepositoryImpl> repositoryProvider) {
    // repositoryProvider.get() runs before the module method, so any exception thrown while
    // building the repository surfaces from this call.
    return proxyProvideGameApiInterface(module, repositoryProvider.get());
  }

  public static Api proxyProvideGameApiInterface(NetworkModule instance,
      ApiRepositoryImpl apiInterface) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGameApiInterface(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameApiInterfaceFactory create(NetworkModule module,
      javax.inject.Provider<ApiRepositoryImpl> repositoryProvider) {
    return new GameApiInterfaceFactory(module, repositoryProvider);
  }
}
