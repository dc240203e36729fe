/*
 * Dagger factory for ResendVerifyCode that holds three providers and no built instance. get() goes
 * through provideInstance, which resolves each provider at that moment, so each call yields a new
 * use case. newResendVerifyCode builds one directly from dependencies that are already resolved,
 * and create is a static twin of the constructor.
 */
package ir.norlazo.otp;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class ResendVerifyCodeFactory implements Factory<ResendVerifyCode> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public ResendVerifyCodeFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Stored without null checks; a null provider surfaces only as a NullPointerException when
    // get() later calls it through provideInstance.
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static ResendVerifyCodeFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new ResendVerifyCodeFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static ResendVerifyCode newResendVerifyCode(
      UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread,
      Api api) {
    return new ResendVerifyCode(useCaseExecutor, postExecutionThread, api);
  }

  public static ResendVerifyCode provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Each dependency comes from provider.get() at call time, so a provider that returns a new
    // object per call gives every use case its own copy, while a scoped provider makes them share
    // one.
    return new ResendVerifyCode(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public ResendVerifyCode get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
