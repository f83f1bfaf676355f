/*
 * Supplies PreferencesManager objects by passing a Context from its provider to
 * AppModule.providePreferencesManager. LocationManagerFactory and RequestManagerFactory in this
 * package take PreferencesManager providers as input. A null from the module is rejected with a
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import preferences.PreferencesManager;
import dagger.internal.Factory;

public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public PreferencesManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferencesManager providePreferencesManager(AppModule instance, Context context) {
        PreferencesManager preferencesManager = instance.providePreferencesManager(context);
        if (preferencesManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferencesManager;
    }

    @Override
    public PreferencesManager get() {
        // The Context is looked up on each call rather than in the constructor, so creating the
        // factory never touches the Context provider.
        return providePreferencesManager(module, contextProvider.get());
    }

    public static PreferencesManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new PreferencesManagerFactory(module, contextProvider);
    }
}
