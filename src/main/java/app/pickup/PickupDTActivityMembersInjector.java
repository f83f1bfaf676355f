/*
 * Fills a PickupDTActivity with five collaborators: analytics, remote configuration, ride
 * requests, auth and user data, using Dagger's MembersInjector contract. Providers are held from
 * construction onward and are not read until injectMembers. Each injectMembers call takes one
 * value per provider, in a fixed order, and writes it through the matching public static helper.
 * Those helpers can also be used alone to set a single field.
 */
package app.pickup;

import analytics.AnalyticsFacade;
import app.config.RemoteConfigManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.pickupdt.PickupDTActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of a PickupDTActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class PickupDTActivityMembersInjector implements MembersInjector<PickupDTActivity> {
  /**
   * One provider per injected field. They are final, so an injector is bound to the same providers
   * for its whole life.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  public PickupDTActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Values are pulled in the order metrics, remote config, request, auth, user. An exception from
   * any get() leaves the fields after it at their previous values. Nothing here rejects null, so a
   * null from a provider lands in the field.
   */
  @Override
  public void injectMembers(PickupDTActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static factory over the same five providers. It creates a fresh injector on every call.
   */
  public static MembersInjector<PickupDTActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PickupDTActivityMembersInjector(metricsManagerProvider, remoteConfigManagerProvider, requestManagerProvider, authManagerProvider, userManagerProvider);
  }

  public static void injectAuthManager(PickupDTActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(PickupDTActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  /**
   * Single cross-package assignment, which only compiles while
   * PickupDTActivity.remoteConfigManager is public. It overwrites any value set earlier, including
   * one set by injectMembers.
   */
  public static void injectRemoteConfigManager(PickupDTActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRequestManager(PickupDTActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(PickupDTActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
