/*
 * Dagger members injector for PickupActivity: it keeps one Provider per dependency and, in
 * injectMembers, takes a value from each provider and assigns it straight to the matching field of
 * the activity. The static create factory builds an injector from the same eight providers, and
 * each static inject method sets one field alone; injectMembers is built from those same methods.
 * Nothing is cached here, so whether a dependency is a fresh or shared instance depends on how its
 * provider was bound.
 */
package app.pickup.inject;

import analytics.AnalyticsFacade;

import app.config.RemoteConfigManager;
import app.request.RequestManager2;

import auth2.AuthManager;

import com.calrotix.app.pickup.PickupActivity;

import dagger.MembersInjector;

import data.DataManager;

import javax.inject.Provider;

import location2.LocationManager;

import retrofit2.Retrofit;

import app.user.UserManager;

public final class PickupActivityMembersInjector implements MembersInjector<PickupActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider again.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RequestManager2> requestManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Providers are stored without null checks; a null one only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public PickupActivityMembersInjector(Provider<AnalyticsFacade> metricsManagerProvider, Provider<DataManager> dataManagerProvider, Provider<LocationManager> locationManagerProvider, Provider<RequestManager2> requestManagerProvider, Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<Retrofit> retrofitProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Same parameter order as the constructor; it only constructs and returns the injector.
   */
  public static MembersInjector<PickupActivity> create(Provider<AnalyticsFacade> metricsManagerProvider, Provider<DataManager> dataManagerProvider, Provider<LocationManager> locationManagerProvider, Provider<RequestManager2> requestManagerProvider, Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<Retrofit> retrofitProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {  
      return new PickupActivityMembersInjector(metricsManagerProvider, dataManagerProvider, locationManagerProvider, requestManagerProvider, authManagerProvider, userManagerProvider, retrofitProvider, remoteConfigManagerProvider);
  }



  @Override
  public void injectMembers(PickupActivity instance) {
    // Fields are set one by one in this order; if a get() throws, the fields already assigned stay
    // set and the rest stay untouched.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Writes the activity field directly, so it must be visible from this package, and the value is
   * assigned as given with no null check.
   */
  public static void injectMetricsManager(PickupActivity instance, AnalyticsFacade metricsManager) {
    
    instance.metricsManager = metricsManager;
  }

  public static void injectDataManager(PickupActivity instance, DataManager dataManager) {
    
    instance.dataManager = dataManager;
  }

  public static void injectLocationManager(PickupActivity instance, LocationManager locationManager) {
    
    instance.locationManager = locationManager;
  }

  public static void injectRequestManager(PickupActivity instance, RequestManager2 requestManager) {
    
    instance.requestManager = requestManager;
  }

  public static void injectAuthManager(PickupActivity instance, AuthManager authManager) {
    
    instance.authManager = authManager;
  }

  public static void injectUserManager(PickupActivity instance, UserManager userManager) {
    
    instance.userManager = userManager;
  }

  public static void injectRetrofit(PickupActivity instance, Retrofit retrofit) {
    
    instance.retrofit = retrofit;
  }

  public static void injectRemoteConfigManager(PickupActivity instance, RemoteConfigManager remoteConfigManager) {
    
    // Last field injectMembers sets; like the other static methods, it can be called alone to set
    // this one field without touching the rest.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
