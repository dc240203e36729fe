/*
 * Supplies ValidateOtp instances to Dagger from three providers: the executor, the post-execution
 * thread and the Api. create and the constructor just capture the providers, and get() delegates
 * to the static provideInstance, which resolves them. newValidateOtp is the same construction for
 * callers that already hold resolved objects.
 */
package ir.norlazo.otp;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Keeps only providers and never a built ValidateOtp, so every get() call returns a new instance.
 */
public final class ValidateOtpFactory implements Factory<ValidateOtp> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public ValidateOtpFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns a new factory on each call; two factories over the same providers behave alike.
   */
  public static ValidateOtpFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new ValidateOtpFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Skips the providers entirely, so no scoping or lazy lookup applies to what is passed in.
   */
  public static ValidateOtp newValidateOtp(
      UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread,
      Api api) {
    return new ValidateOtp(useCaseExecutor, postExecutionThread, api);
  }

  public static ValidateOtp provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // A provider that throws here aborts construction, and the exception reaches the caller of
    // get() unchanged, since nothing here catches it.
    return new ValidateOtp(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public ValidateOtp get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
