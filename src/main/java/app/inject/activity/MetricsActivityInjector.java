/*
 * Sets the metricsManager field of a ThirdTutorialFragment, a type used here without an import and
 * so declared in this same package. injectMembers asks the stored provider for one AnalyticsFacade
 * per call and hands it to the static setter, which assigns it directly.
 */
package app.inject.activity;

import analytics.AnalyticsFacade;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Field injector shim for {@link ThirdTutorialFragment}.
 */
public final class MetricsActivityInjector implements MembersInjector<ThirdTutorialFragment> {
    private final Provider<AnalyticsFacade> metricsManagerProvider;

    public MetricsActivityInjector(Provider<AnalyticsFacade> metricsManagerProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
    }

    @Override
    public void injectMembers(ThirdTutorialFragment instance) {
        injectMetricsManager(instance, metricsManagerProvider.get());
    }

    public static MembersInjector<ThirdTutorialFragment> create(
            Provider<AnalyticsFacade> metricsManagerProvider) {
        return new MetricsActivityInjector(metricsManagerProvider);
    }

    /**
     * Assigns the value as given, including null.
     */
    public static void injectMetricsManager(
            ThirdTutorialFragment instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }
}
