/*
 * Dagger factory for PaymentAmount that holds providers for the executor, post-execution thread
 * and api and builds a new PaymentAmount from them on every get, with no caching. create wraps the
 * providers in a factory, while newPaymentAmount skips providers and constructs from values the
 * caller already has.
 */
package ir.norlazo.payment;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class PaymentAmountFactory implements Factory<PaymentAmount> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    /**
     * Only references are stored; no provider is queried until get or provideInstance runs.
     */
    public PaymentAmountFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    public static PaymentAmountFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new PaymentAmountFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Proxies {@link PaymentAmount#PaymentAmount(UseCaseExecutor, PostExecutionThread, Api)}
     */
    public static PaymentAmount newPaymentAmount(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        return new PaymentAmount(useCaseExecutor, postExecutionThread, api);
    }

    public static PaymentAmount provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        // Calls each provider's get once, in constructor order, so a provider that creates objects
        // yields fresh ones for each use case.
        return new PaymentAmount(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    @Override
    public PaymentAmount get() {
        // Delegates to the static method so both construction paths build the object the same way.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }
}
