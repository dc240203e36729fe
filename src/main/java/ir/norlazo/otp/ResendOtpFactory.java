/*
 * Dagger factory that builds ResendOtp from three providers. The constructor and create only store
 * the providers, and nothing is built until get(). get() delegates to provideInstance, so it pulls
 * a fresh executor, post-execution thread and Api from the providers on every call. newResendOtp
 * is the path for callers that already hold the three resolved dependencies.
 */
package ir.norlazo.otp;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class ResendOtpFactory implements Factory<ResendOtp> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public ResendOtpFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static twin of the constructor; it keeps no state of its own, so each call returns a separate
   * factory over the same providers.
   */
  public static ResendOtpFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new ResendOtpFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static ResendOtp newResendOtp(
      UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread,
      Api api) {
    return new ResendOtp(useCaseExecutor, postExecutionThread, api);
  }

  public static ResendOtp provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in executor, thread,
    // Api order. Whether the results are shared between use cases depends on each provider's own
    // scoping.
    return new ResendOtp(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public ResendOtp get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
