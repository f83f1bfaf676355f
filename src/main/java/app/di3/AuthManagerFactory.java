/*
 * Supplies AuthManager objects by passing a Context and a DataManager, both resolved through
 * providers, to AppModule.provideAuthManager. The factory holds no built instance, so each get()
 * resolves both providers and calls the module again. A null from the module ends in a
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import auth2.AuthManager;

import javax.inject.Provider;

import data.DataManager;
import dagger.internal.Factory;

public final class AuthManagerFactory implements Factory<AuthManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;

    public AuthManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static AuthManager provideAuthManager(AppModule instance, Context context, DataManager dataManager) {
        AuthManager authManager = instance.provideAuthManager(context, dataManager);
        if (authManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return authManager;
    }

    @Override
    public AuthManager get() {
        // Java evaluates arguments left to right, so on each call the Context provider is queried
        // before the DataManager provider.
        return provideAuthManager(module, contextProvider.get(), dataManagerProvider.get());
    }

    public static AuthManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
        return new AuthManagerFactory(module, contextProvider, dataManagerProvider);
    }
}
