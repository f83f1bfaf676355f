/*
 * Builds LocationManager objects by calling AppModule.provideLocationManager with a Context and a
 * PreferencesManager, both resolved through providers when get() runs. The factory keeps no
 * result, so each get() invokes the module again with freshly resolved inputs.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import preferences.PreferencesManager;

import location2.LocationManager;
import dagger.internal.Factory;

public final class LocationManagerFactory implements Factory<LocationManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public LocationManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    /**
     * Throws NullPointerException when the module returns null, so callers never receive a null
     * LocationManager.
     */
    public static LocationManager provideLocationManager(AppModule instance, Context context, PreferencesManager preferencesManager) {
        LocationManager locationManager = instance.provideLocationManager(context, preferencesManager);
        if (locationManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return locationManager;
    }

    @Override
    public LocationManager get() {
        // The Context provider is resolved before the preferences provider, following Java's
        // left-to-right argument evaluation.
        return provideLocationManager(module, contextProvider.get(), preferencesManagerProvider.get());
    }

    public static LocationManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        return new LocationManagerFactory(module, contextProvider, preferencesManagerProvider);
    }
}
