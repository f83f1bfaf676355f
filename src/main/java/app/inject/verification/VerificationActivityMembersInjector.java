/*
 * Supplies a VerificationActivity with analytics, auth, user and preferences dependencies through
 * Dagger's MembersInjector. It holds four providers and, on each injectMembers call, asks each one
 * for a value and writes it into the matching activity field. The field named metricsManager holds
 * an AnalyticsFacade. The static inject methods each set one field directly from a given value.
 */
package app.inject.verification;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.verification.VerificationActivity;
import preferences.PreferencesManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationActivityMembersInjector
    implements MembersInjector<VerificationActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public VerificationActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Writes the fields in the order metrics, auth, user, preferences. Every call invokes each
   * provider's get again, and a throwing provider stops the sequence partway through.
   */
  @Override
  public void injectMembers(VerificationActivity instance) {
    instance.metricsManager = metricsManagerProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.preferencesManager = preferencesManagerProvider.get();
  }

  /**
   * Builds the injector with the same provider order as the constructor.
   */
  public static MembersInjector<VerificationActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new VerificationActivityMembersInjector(
        metricsManagerProvider, authManagerProvider, userManagerProvider, preferencesManagerProvider);
  }

  public static void injectMetricsManager(
      VerificationActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectAuthManager(VerificationActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserManager(VerificationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets only preferencesManager, with no provider lookup.
   */
  public static void injectPreferencesManager(
      VerificationActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
