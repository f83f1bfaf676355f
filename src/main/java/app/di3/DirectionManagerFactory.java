/*
 * Creates DirectionsManager objects by handing a Context and an AuthManager to
 * AppModule.provideDirectionManager. Both inputs are fetched from their providers at get() time,
 * not at construction, so those providers are only touched when a DirectionsManager is requested.
 * A null from the module raises a NullPointerException.
 */
package app.di3;

import android.content.Context;

import auth2.AuthManager;

import directions3.DirectionsManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DirectionManagerFactory implements Factory<DirectionsManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AuthManager> authManagerProvider;

    public DirectionManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
    }

    /**
     * Callers that already hold a Context and an AuthManager can call this directly and bypass the
     * providers.
     */
    public static DirectionsManager provideDirectionManager(AppModule instance, Context context, AuthManager authManager) {
        DirectionsManager directionsManager = instance.provideDirectionManager(context, authManager);
        if (directionsManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return directionsManager;
    }

    @Override
    public DirectionsManager get() {
        return provideDirectionManager(module, contextProvider.get(), authManagerProvider.get());
    }

    public static DirectionManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        return new DirectionManagerFactory(module, contextProvider, authManagerProvider);
    }
}
