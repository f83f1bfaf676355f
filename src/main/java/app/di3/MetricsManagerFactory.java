/*
 * Produces AnalyticsFacade objects by giving AppModule.provideMetricsManager a Context and an
 * AnalyticsTracker, each pulled from its provider when get() is called. The tracker type is the
 * same one AnalyticsManagerFactory builds, so the tracker this facade receives depends on which
 * provider is wired in. A null from the module becomes a NullPointerException.
 */
package app.di3;

import analytics.AnalyticsFacade;

import analytics.AnalyticsTracker;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MetricsManagerFactory implements Factory<AnalyticsFacade> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    public MetricsManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static AnalyticsFacade provideMetricsManager(AppModule instance, Context context, AnalyticsTracker analyticsManager) {
        AnalyticsFacade metricsManager = instance.provideMetricsManager(context, analyticsManager);
        if (metricsManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return metricsManager;
    }

    @Override
    public AnalyticsFacade get() {
        // Resolves the Context first, then the tracker. With no caching here, every call yields
        // whatever the module returns for fresh provider values.
        return provideMetricsManager(module, contextProvider.get(), analyticsManagerProvider.get());
    }

    public static MetricsManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new MetricsManagerFactory(module, contextProvider, analyticsManagerProvider);
    }
}
