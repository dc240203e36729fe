/*
 * Dagger factory that builds NewTicket use cases from three providers. get() delegates to
 * provideInstance, which asks each provider for one value and passes the results to the NewTicket
 * constructor. create wraps providers in a new factory, and newNewTicket builds a use case from
 * dependencies the caller already holds.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Keeps no created instance, so each get() call returns a new NewTicket.
 */
public final class NewTicketFactory implements Factory<NewTicket> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public NewTicketFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewTicket get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static NewTicketFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new NewTicketFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static NewTicket newNewTicket(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new NewTicket(useCaseExecutor, postExecutionThread, api);
  }

  public static NewTicket provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Java evaluates these arguments left to right, so the executor provider is read first and the
    // API provider last; if one get() throws, the rest are not read and no use case is built.
    return new NewTicket(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
