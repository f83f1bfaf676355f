/*
 * Supplies a SettingsActivity with its user, analytics and auth managers through Dagger's
 * MembersInjector. Providers are captured once at construction. Each injectMembers call fetches a
 * value from every provider in turn and assigns it with a static helper. The helpers are public,
 * so one field can also be set on its own.
 */
package app.injection.settings;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.settings.SettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of a SettingsActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public SettingsActivityMembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Values are fetched in the order user, metrics, auth. A provider that throws leaves the fields
   * after it untouched, while earlier ones are already written. No null check is made on any
   * returned value.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SettingsActivityMembersInjector(userManagerProvider, metricsManagerProvider, authManagerProvider);
  }

  public static void injectAuthManager(SettingsActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(SettingsActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  /**
   * This is a plain cross-package assignment: it needs a public userManager field on
   * SettingsActivity, and it overwrites any value set before.
   */
  public static void injectUserManager(SettingsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
