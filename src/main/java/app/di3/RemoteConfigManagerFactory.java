/*
 * Supplies the RemoteConfigManager built by AppModule.provideRemoteConfigManager. That method
 * needs no injected inputs, so the factory holds just the module.
 */
package app.di3;

import app.config.RemoteConfigManager;
import dagger.internal.Factory;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {

    private final AppModule module;

    public RemoteConfigManagerFactory(AppModule module) {
        this.module = module;
    }

    public static RemoteConfigManager provideRemoteConfigManager(AppModule instance) {
        RemoteConfigManager configManager = instance.provideRemoteConfigManager();
        if (configManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return configManager;
    }

    @Override
    public RemoteConfigManager get() {
        // Delegates to the static helper so the null check applies here too. Nothing is cached, so
        // each call reaches the module.
        return provideRemoteConfigManager(module);
    }

    public static RemoteConfigManagerFactory create(AppModule module) {
        return new RemoteConfigManagerFactory(module);
    }
}
