/*
 * Creates UserIncomeUseCase objects for a dependency graph: get() forwards the stored providers to
 * provideInstance, which resolves them and calls the use case constructor, while newUserIncome
 * does the same from already resolved values. Both static methods share the constructor's argument
 * order: executor, post-execution thread, Api.
 */
package ir.norlazo.payment;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Each get() builds a separate UserIncomeUseCase. This factory holds only providers, so reuse depends on
 * how those providers are scoped.
 */
public final class UserIncomeFactory implements Factory<UserIncomeUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Held as a Provider, so the Api instance is fetched at each get() rather than once at
   * construction.
   */
  private final Provider<Api> apiProvider;

  public UserIncomeFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static UserIncomeFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new UserIncomeFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static UserIncomeUseCase newUserIncome(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    // No provider is touched here; null arguments go straight to the UserIncomeUseCase
    // constructor, and this class does not check them.
    return new UserIncomeUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static UserIncomeUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new UserIncomeUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }

  @Override public UserIncomeUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
