/*
 * Builds GetEducations objects for dependency injection in the same way. The instance method get
 * hands its three stored providers to the static provideInstance, which resolves the executor, the
 * post-execution thread and the Api and passes them to the GetEducations constructor. create only
 * wraps the providers in a factory, and newEducation constructs GetEducations from ready
 * dependencies.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class EducationUseCaseFactory implements Factory<GetEducations> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    public EducationUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public GetEducations get() {
        // No instance is kept between calls, so two calls give two separate GetEducations objects.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static GetEducations provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        // Each provider's get is called once per call, in the order the constructor takes its
        // arguments.
        return new GetEducations(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    public static EducationUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread>
            postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new EducationUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Bypasses the providers completely, so the caller must supply all three dependencies already
     * built.
     */
    public static GetEducations newEducation(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        return new GetEducations(useCaseExecutor, postExecutionThread, api);
    }
}
