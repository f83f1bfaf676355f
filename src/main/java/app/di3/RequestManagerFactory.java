/*
 * Builds RequestManager2 objects by calling AppModule.provideRequestManager with three
 * provider-supplied inputs: a Context, an AuthManager and a PreferencesManager. The providers are
 * stored at construction and queried only inside get(), so building the factory never calls them.
 * No result is kept, so every get() resolves all three providers and calls the module again. A
 * null result raises a NullPointerException.
 */
package app.di3;

import android.content.Context;

import app.request.RequestManager2;

import auth2.AuthManager;

import preferences.PreferencesManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RequestManagerFactory implements Factory<RequestManager2> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public RequestManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static RequestManager2 provideRequestManager(AppModule instance, Context context, AuthManager authManager, PreferencesManager preferencesManager) {
        RequestManager2 requestManager = instance.provideRequestManager(context, authManager, preferencesManager);
        if (requestManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return requestManager;
    }

    @Override
    public RequestManager2 get() {
        // Arguments are evaluated left to right (Context, then AuthManager, then
        // PreferencesManager), which fixes the order in which those providers run.
        return provideRequestManager(module, contextProvider.get(), authManagerProvider.get(), preferencesManagerProvider.get());
    }

    public static RequestManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        return new RequestManagerFactory(module, contextProvider, authManagerProvider, preferencesManagerProvider);
    }
}
