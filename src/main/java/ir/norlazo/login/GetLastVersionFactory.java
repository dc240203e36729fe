/*
 * Dagger factory that builds a new GetLastVersion on each get call, using the executor,
 * post-execution thread and Api providers it stores at construction.
 */
package ir.norlazo.login;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Factory class for GetLastVersion.
 */
public final class GetLastVersionFactory implements Factory<GetLastVersion> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<Api> apiProvider;

  public GetLastVersionFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, so none of them is
   * resolved until get is called.
   */
  public static GetLastVersionFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new GetLastVersionFactory(
        useCaseExecutorProvider,
        postExecutionThreadProvider,
        apiProvider);
  }

  /**
   * Builds a use case from dependencies that are already resolved, without going through any
   * provider.
   */
  public static GetLastVersion newGetLastVersion(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new GetLastVersion(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * Calls each provider once per invocation, so whether the executor, thread and Api are shared or
   * fresh depends on how those providers are scoped.
   */
  public static GetLastVersion provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new GetLastVersion(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  /**
   * Nothing is cached here, so every call returns a new GetLastVersion.
   */
  @Override
  public GetLastVersion get() {
    return provideInstance(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
