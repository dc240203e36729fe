/*
 * Dagger factory for PayShopping that keeps three providers and, on each get, pulls one value from
 * each and constructs a fresh PayShopping, so nothing is cached. create and newPayShopping are
 * static entry points: the first wraps the providers in a factory, the second builds directly from
 * values already in hand.
 */
package ir.norlazo.payment;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class PayShoppingFactory implements Factory<PayShopping> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    /**
     * Providers are stored, not resolved, so dependencies are fetched only when get or
     * provideInstance runs.
     */
    public PayShoppingFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    public static PayShoppingFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new PayShoppingFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Proxies {@link PayShopping#PayShopping(UseCaseExecutor, PostExecutionThread, Api)}
     */
    public static PayShopping newPayShopping(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        return new PayShopping(useCaseExecutor, postExecutionThread, api);
    }

    public static PayShopping provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        // Providers are asked in constructor order: executor, post-execution thread, then api.
        return new PayShopping(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    @Override
    public PayShopping get() {
        // Each call returns a new instance, so two calls give two distinct PayShopping objects.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }
}
