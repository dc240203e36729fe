/*
 * Dagger factory for BankInfoUpdate that holds three providers and resolves them only when an
 * instance is requested. get routes through provideInstance, which pulls the executor, thread and
 * api from their providers and constructs the use case. newBankInfoUpdate covers callers that
 * already hold those three objects. No instance is kept, so each get yields a separate
 * BankInfoUpdate, while the providers decide whether the dependencies are shared.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * This class is factory that create {@link BankInfoUpdate} instance.
 */
public final class BankInfoUpdateFactory implements Factory<BankInfoUpdate> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public BankInfoUpdateFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {

    this.useCaseExecutorProvider = useCaseExecutorProvider;

    this.postExecutionThreadProvider = postExecutionThreadProvider;

    this.apiProvider = apiProvider;
  }

  /**
   * Static helper that only wraps the constructor; it performs no null checks on the providers.
   */
  public static BankInfoUpdateFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new BankInfoUpdateFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies a call to {@link BankInfoUpdate#BankInfoUpdate(UseCaseExecutor, PostExecutionThread, Api)} */
  public static BankInfoUpdate newBankInfoUpdate(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new BankInfoUpdate(useCaseExecutor, postExecutionThread, api);
  }

  /** Creates a new instance of {@link BankInfoUpdate} */
  public static BankInfoUpdate provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // A provider left null fails here, at first use, with a NullPointerException, not when the
    // factory is built.
    return new BankInfoUpdate(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public BankInfoUpdate get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
