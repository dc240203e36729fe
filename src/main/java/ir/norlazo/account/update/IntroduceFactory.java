/*
 * Supplies IntroduceUseCase instances to Dagger's object graph from three providers, one each for
 * the executor, the post-execution thread and the Api. get() resolves all three and builds a fresh
 * use case. The static helpers let callers do the same, either from providers or from instances
 * already in hand.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class IntroduceFactory implements Factory<IntroduceUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public IntroduceFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static IntroduceFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new IntroduceFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link IntroduceUseCase#IntroduceUseCase(UseCaseExecutor, PostExecutionThread, Api)}. */
  public static IntroduceUseCase newIntroduce(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new IntroduceUseCase(useCaseExecutor, postExecutionThread, api);
  }

  @Override
  public IntroduceUseCase get() {
    // Nothing is cached, so every get() call yields a new IntroduceUseCase.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static IntroduceUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Each provider is asked once per call, in the order the constructor takes them. Whether a
    // provider returns a new or a shared object is up to its own binding.
    return new IntroduceUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
