/*
 * Fills the dependency fields of a LuggageActivity for Dagger. create or the constructor stores
 * five providers; injectMembers then asks each provider for a value and passes it to a static
 * setter that assigns the matching field on the activity. The static setters can also be called on
 * their own to set a single field, for example from a test. Nothing is cached between calls, so
 * every injection asks every provider again.
 */
package app.booking.luggage;

import com.calrotix.app.luggage.LuggageActivity;

import analytics.AnalyticsFacade;
import app.request.RequestManager2;
import app.config.RemoteConfigManager;
import auth2.AuthManager;
import app.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuggageActivityInjector implements MembersInjector<LuggageActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * Providers are stored as given with no null check; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public LuggageActivityInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(LuggageActivity instance) {
    // Values are fetched in this fixed order with one get call per provider per injection, so
    // whether the activity receives a shared or a fresh object depends on each provider's scope.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<LuggageActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new LuggageActivityInjector(
        metricsManagerProvider,
        requestManagerProvider,
        remoteConfigManagerProvider,
        authManagerProvider,
        userManagerProvider);
  }

  /**
   * LuggageActivity is in another package, so each field assigned by these setters must be public;
   * a null argument is stored without a check.
   */
  public static void injectAuthManager(LuggageActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(LuggageActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRemoteConfigManager(LuggageActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRequestManager(LuggageActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(LuggageActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
