/*
 * Dagger factory that produces TicketPriorityUseCase instances. It stores the three providers, and
 * every get() call resolves each provider again and constructs a new use case, so this class
 * caches nothing. create wraps providers in a factory, while newTicketPriority skips providers and
 * builds directly from ready instances.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class TicketPriorityUseCaseFactory
    implements Factory<TicketPriorityUseCase> {
  /**
   * Providers are held rather than resolved values, so each dependency is looked up at get() time,
   * not at factory construction.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public TicketPriorityUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TicketPriorityUseCase get() {
    // Delegates to provideInstance, so a second call yields a separate TicketPriorityUseCase
    // object.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static TicketPriorityUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new TicketPriorityUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Builds without providers, for callers that already hold the three dependencies.
   */
  public static TicketPriorityUseCase newTicketPriority(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new TicketPriorityUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static TicketPriorityUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Arguments are passed in the constructor's order: executor, post-execution thread, then Api.
    return new TicketPriorityUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
