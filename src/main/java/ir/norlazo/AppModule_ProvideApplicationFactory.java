/*
 * Wraps an AppModule as a provider of its Application: get, provide and the static provideInstance
 * all end in proxyProvideApplication, which calls AppModule.provideApplication and throws
 * NullPointerException with the given message if that returns null. Nothing is cached, so each
 * call asks the module again.
 */
package ir.norlazo;

import dagger.internal.Preconditions;

import android.app.Application;

public final class AppModule_ProvideApplicationFactory implements dagger.internal.Factory<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    public Application provide() {
        return provideInstance(module);
    }

    @Override
    public Application get() {
        return proxyProvideApplication(module);
    }

    public static Application provideInstance(AppModule module) {
        return proxyProvideApplication(module);
    }

    public static AppModule_ProvideApplicationFactory create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    public static Application proxyProvideApplication(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
