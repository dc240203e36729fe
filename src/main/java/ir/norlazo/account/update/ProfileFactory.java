/*
 * Builds GetProfileUseCase instances for Dagger's Factory contract from three providers: a
 * use-case executor, a post-execution thread and the Api. The instance get() passes the stored
 * providers to the static provideInstance, which resolves them at call time, so every call yields
 * a new use case and none is cached. create only wraps the providers in a factory. newProfile
 * instead takes dependencies that are already resolved and uses no providers at all.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<GetProfileUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public ProfileFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static ProfileFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new ProfileFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies {@link GetProfileUseCase#GetProfileUseCase(UseCaseExecutor,PostExecutionThread,Api)}. */
  public static GetProfileUseCase newProfile(UseCaseExecutor useCases,
      PostExecutionThread postThread, Api api) {
    return new GetProfileUseCase(useCases, postThread, api);
  }

  public static GetProfileUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // Each provider is asked once per call, in argument order, and nothing is stored, so two get()
    // calls return two distinct use cases.
    return new GetProfileUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(),
        apiProvider.get());
  }
}
