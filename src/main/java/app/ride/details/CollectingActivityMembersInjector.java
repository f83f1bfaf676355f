/*
 * Injects seven collaborators into a CollectingActivity: analytics, location, ride requests,
 * remote configuration, auth, user data and directions. The constructor and create only capture
 * the providers. injectMembers reads each provider once per call, in the order shown, and passes
 * each value to a public static helper. That helper performs a single field write on the activity.
 * The helpers are also callable on their own, to set one field without touching the others.
 */
package app.ride.details;

import analytics.AnalyticsFacade;
import app.config.RemoteConfigManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.collecting.CollectingActivity;
import directions3.DirectionsManager;
import location2.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the seven injected fields of a CollectingActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class CollectingActivityMembersInjector implements MembersInjector<CollectingActivity> {
  /**
   * These providers are final and are read only inside injectMembers, so building the injector
   * creates none of the seven dependencies.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<DirectionsManager> directionsManagerProvider;

  /**
   * The seven parameters have distinct types, so swapping two arguments is a compile error rather
   * than a mix-up between fields.
   */
  public CollectingActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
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
   * get() runs in the order metrics, location, request, remote config, auth, user, directions. If
   * one throws, every field before it is already replaced and every field after it keeps its
   * previous value. A null from any provider is stored as is, and repeating the call reassigns all
   * seven fields.
   */
  @Override
  public void injectMembers(CollectingActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDirectionsManager(instance, directionsManagerProvider.get());
  }

  /**
   * Same effect as the constructor; a new injector is returned on each call.
   */
  public static MembersInjector<CollectingActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DirectionsManager> directionsManagerProvider) {
    return new CollectingActivityMembersInjector(metricsManagerProvider, locationManagerProvider, requestManagerProvider, remoteConfigManagerProvider, authManagerProvider, userManagerProvider, directionsManagerProvider);
  }

  public static void injectAuthManager(CollectingActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Direct assignment across packages, from app.ride.details into com.calrotix.app.collecting, so
   * CollectingActivity.directionsManager must be public. Any earlier value is overwritten.
   */
  public static void injectDirectionsManager(CollectingActivity instance, DirectionsManager directionsManager) {
    instance.directionsManager = directionsManager;
  }

  public static void injectLocationManager(CollectingActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectMetricsManager(CollectingActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRemoteConfigManager(CollectingActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRequestManager(CollectingActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(CollectingActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
