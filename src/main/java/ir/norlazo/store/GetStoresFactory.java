/*
 * Dagger factory for GetStores: three providers are kept and, on every get, each is asked once for
 * a value and a new GetStores is constructed, so no instance is shared. create builds the factory
 * from providers, while newStore constructs GetStores directly from ready values.
 */
package ir.norlazo.store;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class GetStoresFactory implements Factory<GetStores> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    /**
     * Providers are held unresolved, so a dependency only has to be available once get runs.
     */
    public GetStoresFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    public static GetStoresFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new GetStoresFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Proxies {@link GetStores#GetStores(UseCaseExecutor, PostExecutionThread, Api)}
     */
    public static GetStores newStore(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        // Bypasses the providers; the caller must supply all three dependencies itself.
        return new GetStores(useCaseExecutor, postExecutionThread, api);
    }

    public static GetStores provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new GetStores(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    @Override
    public GetStores get() {
        // Goes through provideInstance, so a change to how GetStores is constructed belongs there.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }
}
