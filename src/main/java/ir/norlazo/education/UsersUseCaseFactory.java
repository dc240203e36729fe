/*
 * Supplies UsersUseCase objects through Dagger's Factory interface. An instance keeps three
 * providers and, on get(), pulls an executor, a post-execution thread and an Api from them to
 * build the use case. Static helpers build the factory from the same providers, or build a
 * UsersUseCase straight from already-resolved dependencies.
 */
package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Builds UsersUseCase from three providers for dependency injection.
 */
public final class UsersUseCaseFactory implements Factory<UsersUseCase> {
    /**
     * Providers are stored unresolved, so each provider's own scoping decides whether dependencies
     * are shared between use cases.
     */
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    /**
     * A null provider is accepted here and fails only later, with a NullPointerException, when
     * get() calls it.
     */
    public UsersUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
                              Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public UsersUseCase get() {
        // Resolves all three providers on every call, so each get() returns a new UsersUseCase.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Calls each provider exactly once, in the order the UsersUseCase constructor takes them.
     */
    public static UsersUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
                                              Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new UsersUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    /**
     * Does the same as the constructor.
     */
    public static UsersUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new UsersUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Takes resolved objects, so no provider is called; arguments go to the constructor in the
     * same order.
     */
    public static UsersUseCase newUsers(UseCaseExecutor useCaseExecutor,
                                               PostExecutionThread postExecutionThread, Api api) {
        return new UsersUseCase(useCaseExecutor, postExecutionThread, api);
    }
}
