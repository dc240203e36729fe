/*
 * Dagger-style factory for CrashReport that keeps Providers for the three constructor dependencies
 * and resolves them only when an instance is requested. get and provideInstance call each provider
 * once per call and build a fresh CrashReport. newCrashReport takes values that are already
 * resolved, and create is a static way to build the factory.
 */
package ir.norlazo.usecase.report;

import dagger.internal.Factory;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;

import javax.inject.Provider;

public final class CrashReportFactory implements Factory<CrashReport> {
  /**
   * Providers are stored rather than values, so each dependency is fetched at get() time rather
   * than when the factory is made.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public CrashReportFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CrashReport get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static CrashReportFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new CrashReportFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the dependencies directly.
   */
  public static CrashReport newCrashReport(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new CrashReport(useCaseExecutor, postExecutionThread, api);
  }

  public static CrashReport provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new CrashReport(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
