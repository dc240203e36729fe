/*
 * Supplies a Context from an AppModule: every path through get, provide and provideInstance
 * reaches proxyProvideContext, which returns the module's application context and throws
 * NullPointerException if it is null. The factory keeps only the module, so each call asks it
 * again.
 */
package ir.norlazo;

import dagger.internal.Preconditions;

import android.content.Context;

public final class AppModule_ProvideContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    public Context provide() {
        return provideInstance(module);
    }

    @Override
    public Context get() {
        return proxyProvideContext(module);
    }

    public static Context provideInstance(AppModule module) {
        return proxyProvideContext(module);
    }

    public static AppModule_ProvideContextFactory create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
