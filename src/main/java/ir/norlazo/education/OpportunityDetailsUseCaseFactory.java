/*
 * A Dagger factory that builds an OpportunityDetailsUseCase from three providers. get() delegates
 * to provideInstance, which asks each provider once and constructs a new use case, so nothing is
 * cached here and every get() returns a fresh instance. create wraps the providers in a factory,
 * and newOpportunityDetails builds a use case from dependencies that are already resolved.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class OpportunityDetailsUseCaseFactory
    implements Factory<OpportunityDetailsUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public OpportunityDetailsUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OpportunityDetailsUseCase get() {
    return provideInstance(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static OpportunityDetailsUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new OpportunityDetailsUseCaseFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static OpportunityDetailsUseCase newOpportunityDetails(final UseCaseExecutor useCaseExecutor, final PostExecutionThread postExecutionThread, final Api api) {
    return new OpportunityDetailsUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static OpportunityDetailsUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Arguments are evaluated left to right, so the executor provider is asked first and the Api
    // provider last. This order matches the OpportunityDetailsUseCase constructor parameters.
    return new OpportunityDetailsUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
