/*
 * Fills the metricsManager field of a LegalActivity: injectMembers takes one value from the stored
 * provider and passes it to the static injectMetricsManager, which assigns it directly. create
 * returns the same injector typed as MembersInjector.
 */
package app.injection.legal;

import com.calrotix.app.legal.LegalActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsFacade;

public final class LegalActivityMembersInjector implements MembersInjector<LegalActivity> {
    private final Provider<AnalyticsFacade> metricsManagerProvider;

    public LegalActivityMembersInjector(final Provider<AnalyticsFacade> metricsManagerProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
    }

    @Override
    public void injectMembers(final LegalActivity instance) {
        // The provider is queried on each call, not once at construction.
        injectMetricsManager(instance, metricsManagerProvider.get());
    }

    public static MembersInjector<LegalActivity> create(final Provider<AnalyticsFacade> metricsManagerProvider) {
        return new LegalActivityMembersInjector(metricsManagerProvider);
    }

    public static void injectMetricsManager(LegalActivity instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }
}
