/*
 * Builds CreditUseCase objects for Dagger by holding three providers and resolving them only on
 * demand. The constructor or create stores the providers, get hands them to provideInstance, and
 * provideInstance calls each provider once and passes the results to the CreditUseCase
 * constructor. newCredit skips providers entirely for callers that already hold the dependencies.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for CreditUseCase. create only stores the providers, and none is called until get.
 */
public final class CreditUseCaseFactory implements Factory<CreditUseCase> {
    /**
     * The three provider fields are set once in the constructor and read only by get.
     */
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<Api> apiProvider;

    public CreditUseCaseFactory(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call asks every provider again and builds a new CreditUseCase, so this class caches no
     * instance.
     */
    @Override
    public CreditUseCase get() {
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static CreditUseCase provideInstance(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        // Providers are resolved in executor, thread, api order, matching the CreditUseCase
        // constructor's parameter order.
        return new CreditUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    public static CreditUseCaseFactory create(
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Api> apiProvider) {
        // Same as the public constructor: no provider is checked for null, so a null one fails
        // only when get calls it.
        return new CreditUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    public static CreditUseCase newCredit(
            UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        // Takes ready-made dependencies and calls no provider, unlike provideInstance.
        return new CreditUseCase(useCaseExecutor, postExecutionThread, api);
    }
}
