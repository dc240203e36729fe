/*
 * Dagger factory for LoginUseCase. It holds providers for the executor, the post-execution thread
 * and the Api. Each get call pulls one value from every provider and builds a new LoginUseCase
 * through provideInstance. The static create and newLogin methods let callers get a factory, or
 * build the use case directly from values they already have.
 */
package ir.norlazo.login;

import javax.inject.Provider;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public LoginUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginUseCase get() {
    // Because get delegates to provideInstance, both paths resolve dependencies the same way.
    // Nothing is cached here, so every call yields a separate use case.
    return provideInstance(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static LoginUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // The providers are queried in constructor-argument order on every call, and their results are
    // passed on without checks.
    return new LoginUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  public static LoginUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new LoginUseCaseFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link LoginUseCase#LoginUseCase(UseCaseExecutor, PostExecutionThread, Api)}. */
  public static LoginUseCase newLogin(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    // Unlike provideInstance, this takes resolved values and queries no provider.
    return new LoginUseCase(useCaseExecutor, postExecutionThread, api);
  }
}
