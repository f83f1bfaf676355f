/*
 * Fills the injectable fields of a WaitingActivity with analytics, request, auth, user and
 * preference managers taken from Dagger providers. create wraps the five providers in an injector.
 * injectMembers then pulls one value from each provider and hands it to a static setter, which
 * writes it straight into the activity's field. The static setters can also be called alone to set
 * a single field.
 */
package app.cancel;

import com.calrotix.app.waiting.WaitingActivity;

import analytics.AnalyticsFacade;

import app.request.RequestManager2;

import app.user.UserManager;

import auth2.AuthManager;

import dagger.MembersInjector;

import preferences.PreferencesManager;

import javax.inject.Provider;

public final class WaitingActivityMembersInjector implements MembersInjector<WaitingActivity> {
  /**
   * Providers are held instead of values, so each injection asks for its objects at that moment.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<RequestManager2> requestManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public WaitingActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<WaitingActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WaitingActivityMembersInjector(
        metricsManagerProvider,
        requestManagerProvider,
        authManagerProvider,
        userManagerProvider,
        preferencesManagerProvider);
  }

  @Override
  public void injectMembers(WaitingActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves the field null. The field
   * must be visible from this class.
   */
  public static void injectAuthManager(WaitingActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(WaitingActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectPreferencesManager(
      WaitingActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRequestManager(WaitingActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(WaitingActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
