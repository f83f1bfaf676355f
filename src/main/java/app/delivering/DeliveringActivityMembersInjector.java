/*
 * Sets seven dependency fields on an already created DeliveringActivity, following Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per dependency.
 * injectMembers asks each provider for a value and passes it to the matching static inject method,
 * which assigns the activity's field directly. The static methods can also be called alone to set
 * one field. Fields are set in a fixed order, metrics first and directions last.
 */
package app.delivering;

import com.calrotix.app.delivering.DeliveringActivity;

import app.request.RequestManager2;

import app.user.UserManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import analytics.AnalyticsFacade;
import location2.LocationManager;
import auth2.AuthManager;
import app.config.RemoteConfigManager;
import directions3.DirectionsManager;

public final class DeliveringActivityMembersInjector implements MembersInjector<DeliveringActivity> {
  /**
   * One provider per injected field; none is queried until injectMembers runs, so building this
   * object creates no dependencies.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RequestManager2> requestManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DirectionsManager> directionsManagerProvider;

  public DeliveringActivityMembersInjector(Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DirectionsManager> directionsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.directionsManagerProvider = directionsManagerProvider;
  }

  /**
   * Each call invokes get() once on every provider; whether activities end up sharing an instance
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(DeliveringActivity instance) {
    // If a provider's get() throws, injection stops there, leaving earlier fields assigned and
    // later ones untouched.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDirectionsManager(instance, directionsManagerProvider.get());
  }

  /**
   * Same as the constructor but typed as the interface, so callers depend only on MembersInjector.
   */
  public static MembersInjector<DeliveringActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DirectionsManager> directionsManagerProvider) {
    return new DeliveringActivityMembersInjector(metricsManagerProvider, locationManagerProvider, 
        requestManagerProvider, remoteConfigManagerProvider, authManagerProvider, userManagerProvider, directionsManagerProvider);
  }

  /**
   * Assigns the field directly; because this class sits in a different package from
   * DeliveringActivity, the field must be public. The value is stored as given, null included.
   */
  public static void injectAuthManager(DeliveringActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectDirectionsManager(DeliveringActivity instance,
      DirectionsManager directionsManager) {
    instance.directionsManager = directionsManager;
  }

  public static void injectLocationManager(DeliveringActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * The activity's metricsManager field takes an AnalyticsFacade value.
   */
  public static void injectMetricsManager(DeliveringActivity instance,
      AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRemoteConfigManager(DeliveringActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRequestManager(DeliveringActivity instance,
      RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(DeliveringActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
