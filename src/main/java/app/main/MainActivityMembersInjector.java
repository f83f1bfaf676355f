/*
 * Populates a MainActivity with nine collaborators: analytics, data, payments, user, auth,
 * location, ride requests, preferences and the Retrofit client. The constructor and create store
 * one provider per field. injectMembers then queries every provider once, in a fixed order, and
 * routes each value through a public static helper. Each helper is a single assignment to the
 * activity's public field. The helpers can be called alone to replace one dependency without
 * running the full injection.
 */
package app.main;

import analytics.AnalyticsFacade;
import app.payment.StripeManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.main.MainActivity;
import data.DataManager;
import location2.LocationManager;
import preferences.PreferencesManager;
import retrofit2.Retrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the nine injected fields of a MainActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * The constructor only stores these providers and calls no get(), so building the injector
   * produces none of the nine dependency values by itself.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<StripeManager> stripeManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The nine parameters all have distinct types, so passing them in the wrong order fails to
   * compile instead of silently crossing fields.
   */
  public MainActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nine get() calls run in the order listed, ending with Retrofit. If a provider throws partway,
   * say the location provider, then metrics, data, Stripe, user and auth are already set, while
   * request, preferences and Retrofit keep their earlier values. Returned values are stored
   * without null checks.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectStripeManager(instance, stripeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call returns a new injector, and nothing is shared
   * between instances except the providers passed in.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityMembersInjector(metricsManagerProvider, dataManagerProvider, stripeManagerProvider, userManagerProvider, authManagerProvider, locationManagerProvider, requestManagerProvider, preferencesManagerProvider, retrofitProvider);
  }

  /**
   * The static helpers below are listed alphabetically, not in injection order. Each one only
   * assigns one field, so calling them in any order gives the same end state.
   */
  public static void injectAuthManager(MainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectDataManager(MainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLocationManager(MainActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectMetricsManager(MainActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectPreferencesManager(MainActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRequestManager(MainActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Stores the Retrofit instance as given. The activity lives in com.calrotix.app.main and this
   * class in app.main, so the retrofit field must be public.
   */
  public static void injectRetrofit(MainActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectStripeManager(MainActivity instance, StripeManager stripeManager) {
    instance.stripeManager = stripeManager;
  }

  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
