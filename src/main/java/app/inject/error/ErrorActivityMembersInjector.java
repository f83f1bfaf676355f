/*
 * Injects analytics, user and auth dependencies into an ErrorActivity through Dagger's
 * MembersInjector. Three providers are kept at construction, and injectMembers calls get on each
 * one for every activity it handles. The static setters assign a single field from a value already
 * in hand. Fields are written directly, so ErrorActivity must expose them to this package.
 */
package app.inject.error;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.core.error.view.ErrorActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ErrorActivityMembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ErrorActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Assigns in the order metrics, user, auth. An exception from a later provider leaves the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(ErrorActivity instance) {
    instance.metricsManager = metricsManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.authManager = authManagerProvider.get();
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ErrorActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ErrorActivityMembersInjector(
        metricsManagerProvider, userManagerProvider, authManagerProvider);
  }

  public static void injectMetricsManager(ErrorActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectUserManager(ErrorActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAuthManager(ErrorActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
