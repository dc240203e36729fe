/*
 * Provides a PostExecutionThread from an AppModule: get, provide and provideInstance each call
 * proxyProvideRepository, which takes the module's provideRepository result and throws
 * NullPointerException if it is null. The factory holds no result, so every call goes back to the
 * module, whose value delegates to the Android main-thread scheduler.
 */
package ir.norlazo;

import dagger.internal.Preconditions;

import ir.norlazo.executor.PostExecutionThread;

public final class AppModule_ProvideRepositoryFactory implements dagger.internal.Factory<PostExecutionThread> {
    private final AppModule module;

    public AppModule_ProvideRepositoryFactory(AppModule module) {
        this.module = module;
    }

    public PostExecutionThread provide() {
        return provideInstance(module);
    }

    @Override
    public PostExecutionThread get() {
        return proxyProvideRepository(module);
    }

    public static PostExecutionThread provideInstance(AppModule module) {
        return proxyProvideRepository(module);
    }

    public static AppModule_ProvideRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideRepositoryFactory(module);
    }

    public static PostExecutionThread proxyProvideRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
