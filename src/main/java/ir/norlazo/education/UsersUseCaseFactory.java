package ir.norlazo.education;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Builds Users from three providers for dependency injection.
 */
public final class UsersUseCaseFactory implements Factory<Users> {
    private final Provider<UseCaseExecutor> useCaseExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Api> apiProvider;

    public UsersUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
                              Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Users get() {
        // Resolves all three providers on every call, so each get() returns a new Users.
        return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Calls each provider exactly once, in the order the Users constructor takes them.
     */
    public static Users provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
                                              Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new Users(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static UsersUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
        return new UsersUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
    }

    /**
     * Skips the providers entirely and takes dependencies that are already built.
     */
    public static Users newUsers(UseCaseExecutor useCaseExecutor,
                                               PostExecutionThread postExecutionThread, Api api) {
        return new Users(useCaseExecutor, postExecutionThread, api);
    }
}
