/*
 * Dagger factory that produces TicketSyncUseCase instances. It keeps the executor, post-execution
 * thread and Api providers, and every get() call pulls a value from each and constructs a fresh
 * use case, with no caching here. create builds a factory around providers, and newTicketSync
 * constructs directly from resolved dependencies.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class TicketSyncUseCaseFactory
    implements Factory<TicketSyncUseCase> {
  /**
   * Held as providers so resolution is deferred to each get() call.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public TicketSyncUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TicketSyncUseCase get() {
    // Routes through provideInstance, so repeated calls return distinct objects.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static TicketSyncUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new TicketSyncUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Direct construction path for callers that hold the dependencies themselves.
   */
  public static TicketSyncUseCase newTicketSync(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new TicketSyncUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static TicketSyncUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Each provider's get() is called once per use case built, in constructor parameter order.
    return new TicketSyncUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
