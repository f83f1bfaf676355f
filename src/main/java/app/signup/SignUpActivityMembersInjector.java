/*
 * Provides a SignUpActivity with analytics, auth, user and preferences managers through Dagger's
 * MembersInjector interface. The injector keeps the four providers it is built with. On each
 * injectMembers call it fetches one value from each provider and assigns it via a public static
 * helper. The helpers also let other code set any one of the four fields alone.
 */
package app.signup;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.signup.SignUpActivity;
import preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a SignUpActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The constructor only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public SignUpActivityMembersInjector(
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
   * Fetch order is metrics, auth, user, preferences. A provider that throws halts the sequence and
   * leaves the later fields untouched. Values are not checked for null before they are stored.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Returns a new injector each time. No instance is reused between calls.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SignUpActivityMembersInjector(metricsManagerProvider, authManagerProvider, userManagerProvider, preferencesManagerProvider);
  }

  public static void injectAuthManager(SignUpActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(SignUpActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  /**
   * Single field write into SignUpActivity.preferencesManager, which must be public because the
   * two classes live in different packages. Null is written like any other value.
   */
  public static void injectPreferencesManager(SignUpActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserManager(SignUpActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
