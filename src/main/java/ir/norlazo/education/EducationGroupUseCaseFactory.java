package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for EducationGroup; it holds providers and resolves them only when an instance is
 * asked for.
 */
public final class EducationGroupUseCaseFactory implements Factory<EducationGroup> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    public EducationGroupUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public EducationGroup get() {
        // Every call builds a new EducationGroup; nothing is cached here.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static EducationGroup provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        // Each provider is read once per instance, in constructor argument order.
        return new EducationGroup(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    public static EducationGroupUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new EducationGroupUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Builds from ready dependencies and skips the providers entirely.
     */
    public static EducationGroup newEducationGroup(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        return new EducationGroup(useCaseExecutor, postExecutionThread, api);
    }
}
