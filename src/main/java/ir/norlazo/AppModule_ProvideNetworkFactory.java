/*
 * Provides a UseCaseExecutor from an AppModule: get, provide and provideInstance all route to
 * proxyProvideNetwork, which calls provideNetwork and rejects null with a NullPointerException.
 * Since the factory stores no result and the module builds a new ThreadSchedulerProvider each
 * time, every call returns a distinct executor.
 */
package ir.norlazo;

import dagger.internal.Preconditions;

import ir.norlazo.executor.UseCaseExecutor;

public final class AppModule_ProvideNetworkFactory implements dagger.internal.Factory<UseCaseExecutor> {
    private final AppModule module;

    public AppModule_ProvideNetworkFactory(AppModule module) {
        this.module = module;
    }

    public UseCaseExecutor provide() {
        return provideInstance(module);
    }

    @Override
    public UseCaseExecutor get() {
        return proxyProvideNetwork(module);
    }

    public static UseCaseExecutor provideInstance(AppModule module) {
        return proxyProvideNetwork(module);
    }

    public static AppModule_ProvideNetworkFactory create(AppModule module) {
        return new AppModule_ProvideNetworkFactory(module);
    }

    public static UseCaseExecutor proxyProvideNetwork(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideNetwork(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
