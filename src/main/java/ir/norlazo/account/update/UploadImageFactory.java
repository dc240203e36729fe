/*
 * Hands out UploadImage use cases under Dagger's Factory contract and keeps providers for the
 * executor, the post-execution thread and the Api. Each get() call resolves every provider anew
 * through provideInstance and constructs a separate UploadImage. create only wraps the providers.
 * newUploadImage skips them and takes resolved dependencies directly.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class UploadImageFactory implements Factory<UploadImage> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public UploadImageFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadImage get() {
    // Delegates to the static builder, so the instance path and the static path construct
    // UploadImage the same way.
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static UploadImageFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new UploadImageFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link UploadImage#UploadImage(UseCaseExecutor,PostExecutionThread,Api)}. */
  public static UploadImage newUploadImage(UseCaseExecutor useCases,
      PostExecutionThread postThread, Api api) {
    return new UploadImage(useCases, postThread, api);
  }

  public static UploadImage provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // The three get() calls happen in argument order each time, and the factory keeps no provider
    // result.
    return new UploadImage(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }
}
