/*
 * Fills seven dependency fields of a DropActivity from seven providers. The constructor, or the
 * create factory, stores one Provider per dependency. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, which assigns it directly to the activity's
 * field. Because DropActivity lives in another package, every field these setters write must be
 * public.
 */
package app.drop.inject;

import analytics.AnalyticsFacade;

import com.calrotix.app.drop.DropActivity;

import app.request.RequestManager2;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.MembersInjector;

import location2.LocationManager;

import auth2.AuthManager;

import data.DataManager;

import app.user.UserManager;

/**
 * Field injector shim for {@link DropActivity}.
 */
public final class DropActivityInjector implements MembersInjector<DropActivity> {
    /**
     * The AnalyticsFacade provider feeds the activity's metricsManager field, not a field named
     * after its type.
     */
    private final Provider<AnalyticsFacade> metricsManagerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RequestManager2> requestManagerProvider;

    private final Provider<AuthManager> authManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * Stores the providers without checking them, so a null provider goes unnoticed until
     * injectMembers calls get on it and throws a NullPointerException.
     */
    public DropActivityInjector(
            Provider<AnalyticsFacade> metricsManagerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<RequestManager2> requestManagerProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Retrofit> retrofitProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(DropActivity instance) {
        // Providers are queried in this fixed order, with one get per provider per call, and
        // whether each get yields a new or a shared object is up to the provider. If a get throws,
        // the fields before it are already set and the ones after it stay untouched.
        injectMetricsManager(instance, metricsManagerProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
        injectRequestManager(instance, requestManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Builds the same injector as the constructor but returns it as the MembersInjector interface,
     * taking the providers in the same seven-argument order.
     */
    public static MembersInjector<DropActivity> create(
            Provider<AnalyticsFacade> metricsManagerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<RequestManager2> requestManagerProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Retrofit> retrofitProvider) {
        return new DropActivityInjector(
                metricsManagerProvider,
                locationManagerProvider,
                dataManagerProvider,
                requestManagerProvider,
                authManagerProvider,
                userManagerProvider,
                retrofitProvider);
    }

    /**
     * Each static setter assigns the given object as is, including null, and can be called alone
     * to set one field without touching any provider.
     */
    public static void injectAuthManager(DropActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectDataManager(DropActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectLocationManager(DropActivity instance,
            LocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectMetricsManager(DropActivity instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }

    public static void injectRequestManager(DropActivity instance, RequestManager2 requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectRetrofit(DropActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectUserManager(DropActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
