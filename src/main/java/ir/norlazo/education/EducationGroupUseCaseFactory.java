/*
 * Builds EducationGroupUseCase objects for dependency injection from three providers: a use-case
 * executor, a post-execution thread and an Api. The instance method get passes its stored
 * providers to the static provideInstance, which resolves each one and hands the results to the
 * use case constructor. create wraps three providers in a new factory, and newEducationGroup
 * builds the use case straight from dependencies the caller already holds.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for EducationGroupUseCase; it holds providers and resolves them only when an instance is
 * asked for.
 */
public final class EducationGroupUseCaseFactory implements Factory<EducationGroupUseCase> {
    /**
     * The three provider fields are set once by the constructor and then only read by get.
     */
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    public EducationGroupUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EducationGroupUseCase get() {
        // Every call builds a new EducationGroupUseCase; nothing is cached here.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static EducationGroupUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        // Providers are resolved in argument order (executor, then post-execution thread, then
        // Api), and each is asked exactly once per call.
        return new EducationGroupUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    public static EducationGroupUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new EducationGroupUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Needs no providers; the caller passes the finished dependencies itself.
     */
    public static EducationGroupUseCase newEducationGroup(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        return new EducationGroupUseCase(useCaseExecutor, postExecutionThread, api);
    }
}
