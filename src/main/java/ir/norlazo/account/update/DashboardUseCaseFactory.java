/*
 * Builds DashboardUseCase objects for Dagger by keeping three providers and resolving them lazily.
 * The constructor or create stores the providers. get forwards them to provideInstance, which
 * calls each one and passes the results to the DashboardUseCase constructor. newDashboard bypasses
 * providers and takes the executor, thread and api directly.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for DashboardUseCase. create only stores the providers, and none is called until get.
 */
public final class DashboardUseCaseFactory implements Factory<DashboardUseCase> {
    /**
     * These final provider fields are assigned only in the constructor and are read only in get.
     */
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<Api> apiProvider;

    public DashboardUseCaseFactory(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call resolves all three providers again and returns a new DashboardUseCase, so this class
     * keeps no instance.
     */
    @Override
    public DashboardUseCase get() {
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static DashboardUseCase provideInstance(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        // The executor, post-execution thread and api are fetched in the DashboardUseCase
        // constructor's parameter order.
        return new DashboardUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    public static DashboardUseCaseFactory create(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        // Equivalent to the constructor: null providers are not rejected here and only surface as
        // a failure when get later calls them.
        return new DashboardUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static DashboardUseCase newDashboard(
            UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        // Builds directly from supplied dependencies, so no provider is consulted.
        return new DashboardUseCase(useCaseExecutor, postExecutionThread, api);
    }
}
