/*
 * Sets the metricsManager and authManager fields of a WebActivity from two stored providers.
 * injectMembers queries each provider and passes the result to a public static setter, so a ready
 * value can also be assigned without a provider.
 */
package app.injection.web;

import auth2.AuthManager;

import com.calrotix.app.web.WebActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsFacade;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {

    private final Provider<AnalyticsFacade> metricsManagerProvider;
    private final Provider<AuthManager> authManagerProvider;

    public WebActivityMembersInjector(final Provider<AnalyticsFacade> metricsManagerProvider,
                                      final Provider<AuthManager> authManagerProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public void injectMembers(final WebActivity instance) {
        // Metrics is injected before auth; if the auth provider's get throws, metricsManager is
        // already set.
        injectMetricsManager(instance, metricsManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
    }

    /**
     * Returns a new injector on each call, typed as MembersInjector so callers needn't name this
     * class.
     */
    public static MembersInjector<WebActivity> create(
            final Provider<AnalyticsFacade> metricsManagerProvider,
            final Provider<AuthManager> authManagerProvider) {
        return new WebActivityMembersInjector(metricsManagerProvider, authManagerProvider);
    }

    public static void injectMetricsManager(WebActivity instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }

    public static void injectAuthManager(WebActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }
}
