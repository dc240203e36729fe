/*
 * Dagger factory producing TicketsUseCase from providers of a UseCaseExecutor, a
 * PostExecutionThread and an Api. It holds only the providers. Each get() runs provideInstance,
 * which asks every provider for its current value and constructs a new TicketsUseCase. newTickets
 * constructs one from dependencies the caller has already resolved.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class TicketsFactory implements Factory<TicketsUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public TicketsFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static TicketsFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Static equivalent of the constructor; it keeps no registry, so each call makes a separate
    // factory.
    return new TicketsFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static TicketsUseCase newTickets(
      UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread,
      Api api) {
    return new TicketsUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static TicketsUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Providers are resolved left to right at this moment, so a provider that fails stops
    // construction before any later provider is asked.
    return new TicketsUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public TicketsUseCase get() {
    // Never caches, so two get() calls on one factory return two distinct TicketsUseCase objects.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
