/*
 * A Dagger factory for OpportunityUseCase with the same shape as the details factory. The
 * providers are stored at construction, and each get() resolves all three through provideInstance
 * and constructs a new use case without caching it.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class OpportunityUseCaseFactory implements Factory<OpportunityUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public OpportunityUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OpportunityUseCase get() {
    // The stored providers are read at call time, so a provider that returns different objects
    // yields use cases bound to those objects.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static OpportunityUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new OpportunityUseCaseFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Builds directly from resolved dependencies and bypasses the providers.
   */
  public static OpportunityUseCase newOpportunity(
      final UseCaseExecutor useCaseExecutor,
      final PostExecutionThread postExecutionThread,
      final Api api) {
    return new OpportunityUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static OpportunityUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // The executor, the post-execution thread and the Api are passed in that order, which matches
    // the OpportunityUseCase constructor as it is called here.
    return new OpportunityUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
