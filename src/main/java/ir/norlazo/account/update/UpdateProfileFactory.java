/*
 * Supplies UpdateProfileUseCase instances to Dagger from providers of the executor, the
 * post-execution thread and the Api, in the same shape as IntroduceFactory. create wraps the
 * providers, and get() resolves them into a new use case. newProfileUpdate builds one from
 * instances the caller already has.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class UpdateProfileFactory implements Factory<UpdateProfileUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public UpdateProfileFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static UpdateProfileFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new UpdateProfileFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link UpdateProfileUseCase#UpdateProfileUseCase(UseCaseExecutor, PostExecutionThread, Api)}. */
  public static UpdateProfileUseCase newProfileUpdate(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new UpdateProfileUseCase(useCaseExecutor, postExecutionThread, api);
  }

  @Override
  public UpdateProfileUseCase get() {
    // Delegates to the static provideInstance, so a new UpdateProfileUseCase is built on every
    // call.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static UpdateProfileUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Providers are resolved here, at call time, rather than in the constructor, so creating the
    // factory asks for no dependency.
    return new UpdateProfileUseCase(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
