/*
 * Supplies TransactionList use cases to Dagger through the Factory interface and holds providers
 * for the executor, the post-execution thread and the Api. get() defers to the static
 * provideInstance, which resolves all three providers at that moment, so each call creates a fresh
 * TransactionList. create builds the factory from providers. newTransactionList serves callers
 * that already hold the concrete dependencies.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class TransactionListFactory implements Factory<TransactionList> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public TransactionListFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionList get() {
    // Routing through the static method keeps one construction path, shared with callers that have
    // providers but no factory instance.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static TransactionListFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new TransactionListFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link TransactionList#TransactionList(UseCaseExecutor,PostExecutionThread,Api)}. */
  public static TransactionList newTransactionList(UseCaseExecutor useCases,
      PostExecutionThread postThread, Api api) {
    return new TransactionList(useCases, postThread, api);
  }

  public static TransactionList provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // Providers are queried in constructor-argument order, and the result is not cached.
    return new TransactionList(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }
}
