/*
 * Gives Dagger a way to build FaqUseCase from Providers of the executor, post-execution thread and
 * Api. create only stores the providers; get and provideInstance resolve them and construct a new
 * FaqUseCase each time, while newFaq takes ready instances and skips the providers.
 */
package ir.norlazo.content;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class FaqUseCaseFactory implements Factory<FaqUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public FaqUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static FaqUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new FaqUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static FaqUseCase newFaq(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    return new FaqUseCase(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * Each Provider.get() is called once per build, executor first and Api last, so the use case
   * receives whatever instances those providers hand out at that moment.
   */
  public static FaqUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new FaqUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  /**
   * Returns a new object on every call; this factory keeps no instance of its own.
   */
  @Override
  public FaqUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
