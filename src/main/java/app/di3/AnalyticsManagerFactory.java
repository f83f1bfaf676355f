/*
 * Builds AnalyticsTracker instances for the dependency graph. It asks AppModule for one, using a
 * Context pulled from the injected provider, and rejects a null result.
 */
package app.di3;

import analytics.AnalyticsTracker;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsManagerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that works without a factory instance. It forwards to the module and
     * turns a null return into a NullPointerException, so null never reaches the caller.
     */
    public static AnalyticsTracker provideAnalyticsManager(AppModule instance, Context context) {
        AnalyticsTracker analyticsManager = instance.provideAnalyticsManager(context);
        if (analyticsManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return analyticsManager;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsManager(module, contextProvider.get());
    }

    public static AnalyticsManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AnalyticsManagerFactory(module, contextProvider);
    }
}
