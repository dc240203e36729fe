/*
 * Dagger factory for TicketDetails that takes three providers. get() calls provideInstance, which
 * pulls one executor, one post-execution thread and one API from the providers and builds the use
 * case. create wraps providers in a factory, and newTicketDetails constructs directly from given
 * instances.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Creates a new TicketDetails on every get(); any sharing of dependencies has to come from the
 * providers themselves.
 */
public final class TicketDetailsFactory implements Factory<TicketDetails> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public TicketDetailsFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TicketDetails get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static TicketDetailsFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new TicketDetailsFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static TicketDetails newTicketDetails(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new TicketDetails(useCaseExecutor, postExecutionThread, api);
  }

  public static TicketDetails provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Providers are read left to right in constructor order; an exception from one leaves the rest
    // unread.
    return new TicketDetails(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
