/*
 * Dagger factory that builds GetEducationDetails from providers of its three dependencies. create
 * wraps the providers, and each get call hands them to provideInstance, which pulls a value from
 * every provider and constructs a new use case, so nothing is cached here. newEducationDetails
 * builds one directly from ready values without providers.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;

public final class GetEducationDetailsFactory implements Factory<GetEducationDetails> {
    /**
     * The providers are kept unresolved; they are only queried when get runs, not when the factory
     * is built.
     */
    private final javax.inject.Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    private final javax.inject.Provider<Api> apiProvider;

    public GetEducationDetailsFactory(
            javax.inject.Provider<UseCaseExecutor> useCaseExecutorProvider,
            javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
            javax.inject.Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    public static GetEducationDetailsFactory create(
            javax.inject.Provider<UseCaseExecutor> useCaseExecutorProvider,
            javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
            javax.inject.Provider<Api> apiProvider) {
        return new GetEducationDetailsFactory(useCaseExecutorProvider, postExecutionThreadProvider,
                apiProvider);
    }

    public static GetEducationDetails newEducationDetails(UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread, Api api) {
        return new GetEducationDetails(useCaseExecutor, postExecutionThread, api);
    }

    /**
     * Calls get on the providers in constructor-argument order: executor, post-execution thread,
     * then api.
     */
    public static GetEducationDetails provideInstance(
            javax.inject.Provider<UseCaseExecutor> useCaseExecutorProvider,
            javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
            javax.inject.Provider<Api> apiProvider) {
        return new GetEducationDetails(useCaseExecutorProvider.get(),
                postExecutionThreadProvider.get(), apiProvider.get());
    }

    @Override
    public GetEducationDetails get() {
        // Returns a new GetEducationDetails on every call; whether its dependencies are shared
        // depends only on what the providers return.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }
}
