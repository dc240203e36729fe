/*
 * Builds Settlement instances for Dagger from three Providers held in final fields. get delegates
 * to provideInstance, which calls each provider's get once and constructs a new Settlement every
 * time, so repeated calls return distinct objects. create wraps the constructor, and newSettlement
 * serves callers who already hold the dependencies.
 */
package ir.norlazo.usecase.report;

import dagger.internal.Factory;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;

import javax.inject.Provider;

public final class SettlementFactory implements Factory<Settlement> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public SettlementFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Settlement get() {
    // Delegating keeps a single provider-based construction path, so a change to Settlement's
    // constructor needs only provideInstance and newSettlement updated.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static SettlementFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new SettlementFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static Settlement newSettlement(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new Settlement(useCaseExecutor, postExecutionThread, api);
  }

  public static Settlement provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new Settlement(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
