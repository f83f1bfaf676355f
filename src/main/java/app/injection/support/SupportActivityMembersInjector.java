/*
 * Wires four collaborators into a SupportActivity: analytics, auth, user data and remote
 * configuration. The constructor and create only keep the providers and read none of them.
 * injectMembers asks each provider for a value in turn and hands it to the matching public static
 * helper. That helper is a single field assignment that callers can also use alone.
 */
package app.injection.support;

import analytics.AnalyticsFacade;
import app.config.RemoteConfigManager;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.support.SupportActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a SupportActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class SupportActivityMembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SupportActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Retrieval runs metrics, auth, user, then remote config. An exception from one get() stops the
   * rest, so the activity can end up with only some fields replaced. Returned values, null
   * included, are assigned as they are.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Builds a new injector on every call and keeps no cache, so two calls give two distinct
   * instances over the same providers.
   */
  public static MembersInjector<SupportActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SupportActivityMembersInjector(metricsManagerProvider, authManagerProvider, userManagerProvider, remoteConfigManagerProvider);
  }

  public static void injectAuthManager(SupportActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(SupportActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  /**
   * Replaces only this field and can be called without injectMembers. The assignment reaches
   * across packages, so SupportActivity.remoteConfigManager has to be public.
   */
  public static void injectRemoteConfigManager(SupportActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectUserManager(SupportActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
