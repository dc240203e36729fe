/*
 * Dagger factory producing BankInfo use cases from providers of the executor, post-execution
 * thread and Api. get delegates to provideInstance, which calls each provider and passes the
 * results to the BankInfo constructor. newBankInfo builds one from dependencies that are already
 * resolved. Because the stored providers are final and nothing is cached, every get returns a
 * newly constructed BankInfo.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * This class is factory that create {@link BankInfo} instance.
 */
public final class BankInfoFactory implements Factory<BankInfo> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public BankInfoFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {

    this.useCaseExecutorProvider = useCaseExecutorProvider;

    this.postExecutionThreadProvider = postExecutionThreadProvider;

    this.apiProvider = apiProvider;
  }

  /**
   * Only wraps the constructor, so the same providers can be handed to several factories.
   */
  public static BankInfoFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new BankInfoFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies a call to {@link BankInfo#BankInfo(UseCaseExecutor, PostExecutionThread, Api)} */
  public static BankInfo newBankInfo(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new BankInfo(useCaseExecutor, postExecutionThread, api);
  }

  /** Creates a new instance of {@link BankInfo} */
  public static BankInfo provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // The providers are resolved here on each call, left to right, not when the factory is
    // created.
    return new BankInfo(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public BankInfo get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
