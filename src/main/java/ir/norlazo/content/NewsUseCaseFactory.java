/*
 * Builds NewsUseCase objects for Dagger. The factory holds Providers for the executor,
 * post-execution thread and Api; create wraps them, get delegates to provideInstance, which
 * resolves all three and constructs a new use case, and newNews builds one directly from resolved
 * instances.
 */
package ir.norlazo.content;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class NewsUseCaseFactory implements Factory<NewsUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public NewsUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static NewsUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new NewsUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static NewsUseCase newNews(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    return new NewsUseCase(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * Resolves the executor, then the post-execution thread, then the Api, once each per call, and
   * passes them to the constructor in that order.
   */
  public static NewsUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new NewsUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  /**
   * Never reuses a previous result; every call builds a separate NewsUseCase.
   */
  @Override
  public NewsUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
