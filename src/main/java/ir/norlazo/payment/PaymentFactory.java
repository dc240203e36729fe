/*
 * Builds PaymentUseCase objects for a dependency graph: the constructor or create() stores three
 * providers, and every get() resolves them anew via provideInstance, so two calls yield two
 * distinct use cases. newPayment takes ready values instead of providers.
 */
package ir.norlazo.payment;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<PaymentUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public PaymentFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static counterpart of the constructor; it adds no checks and no caching.
   */
  public static PaymentFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new PaymentFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static PaymentUseCase newPayment(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    return new PaymentUseCase(useCaseExecutor, postExecutionThread, api);
  }

  public static PaymentUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // Arguments are resolved left to right (executor, then post-execution thread, then Api), which
    // matters only if those providers have side effects.
    return new PaymentUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }

  @Override public PaymentUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
