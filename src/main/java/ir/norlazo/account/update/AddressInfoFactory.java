/*
 * Supplies AddressInfoUseCase objects to a dependency graph through the Factory interface: get()
 * hands the three stored providers to provideInstance, which pulls one executor, one
 * post-execution thread and one Api and passes them to the use case constructor. newAddressInfo
 * skips the providers for callers that already hold the three values.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Produces a fresh AddressInfoUseCase on every get(). It keeps no instance of its own, so any sharing
 * comes from the providers' scope.
 */
public final class AddressInfoFactory implements Factory<AddressInfoUseCase> {
  /**
   * Stores the provider, not its value, so each get() asks it again; a null provider fails only at
   * get(), with a NullPointerException, not at construction.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public AddressInfoFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static AddressInfoFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new AddressInfoFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static AddressInfoUseCase newAddressInfo(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    return new AddressInfoUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static AddressInfoUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // Java evaluates these arguments left to right, so the executor provider is queried first and
    // the Api provider last.
    return new AddressInfoUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }

  @Override public AddressInfoUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
