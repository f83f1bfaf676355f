/*
 * Dagger members injector that fills seven fields of a SplashActivity from providers. The
 * constructor or create stores one Provider per dependency; injectMembers then asks each provider
 * for a value and hands it to the matching static inject method, which assigns the field directly.
 * Those static methods need the fields to be reachable from this package, and each can also be
 * called alone to set a single field.
 */
package app.di.splash;

import analytics.AnalyticsFacade;
import auth2.AuthManager;
import com.calrotix.app.splash.SplashActivity;
import data.DataManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.payment.StripeManager;
import preferences.PreferencesManager;
import app.request.RequestManager2;
import app.user.UserManager;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks for values again;
     * whether that yields a new or shared object depends on how each provider is bound.
     */
    private final Provider<AnalyticsFacade> metricsManagerProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<StripeManager> stripeManagerProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RequestManager2> requestManagerProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until injectMembers
     * runs.
     */
    public SplashActivityMembersInjector(Provider<AnalyticsFacade> metricsManagerProvider, Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<StripeManager> stripeManagerProvider, Provider<DataManager> dataManagerProvider, Provider<RequestManager2> requestManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.stripeManagerProvider = stripeManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    /**
     * Fields are assigned in a fixed order, metrics first and preferences last; if a provider's
     * get throws, the fields after it stay unassigned.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        injectMetricsManager(instance, this.metricsManagerProvider.get());
        injectAuthManager(instance, this.authManagerProvider.get());
        injectUserManager(instance, this.userManagerProvider.get());
        injectStripeManager(instance, this.stripeManagerProvider.get());
        injectDataManager(instance, this.dataManagerProvider.get());
        injectRequestManager(instance, this.requestManagerProvider.get());
        injectPreferencesManager(instance, this.preferencesManagerProvider.get());
    }

    /**
     * Same as calling the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<SplashActivity> create(Provider<AnalyticsFacade> metricsManagerProvider, Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<StripeManager> stripeManagerProvider, Provider<DataManager> dataManagerProvider, Provider<RequestManager2> requestManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
        return new SplashActivityMembersInjector(metricsManagerProvider, authManagerProvider, userManagerProvider, stripeManagerProvider, dataManagerProvider, requestManagerProvider, preferencesManagerProvider);
    }

    /**
     * Each static inject method overwrites one field with the given value, null included, without
     * any check.
     */
    public static void injectAuthManager(SplashActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectDataManager(SplashActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectMetricsManager(SplashActivity instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }

    public static void injectPreferencesManager(SplashActivity instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectRequestManager(SplashActivity instance, RequestManager2 requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectStripeManager(SplashActivity instance, StripeManager stripeManager) {
        instance.stripeManager = stripeManager;
    }

    public static void injectUserManager(SplashActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
