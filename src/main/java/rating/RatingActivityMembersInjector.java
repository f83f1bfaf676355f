/*
 * Sets the four manager fields of a RatingActivity from providers handed to the constructor or to
 * create. injectMembers fetches analytics, request, auth and user managers in that order and
 * passes each to a static inject method, which assigns the activity's field directly. Those static
 * methods also work alone, for a caller that already holds an instance. The providers are kept
 * rather than their values, so each injection gets whatever the providers return at that moment.
 */
package rating;

import analytics.AnalyticsFacade;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.rating.RatingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a RatingActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class RatingActivityMembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  public RatingActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // An exception from any provider stops injection here, leaving the fields after it unset.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Builds the same injector as the constructor but returns the interface type, so callers never
   * name this class.
   */
  public static MembersInjector<RatingActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new RatingActivityMembersInjector(metricsManagerProvider, requestManagerProvider, authManagerProvider, userManagerProvider);
  }

  /**
   * Assigns the field directly, so the field must stay reachable from this class; making it
   * private in RatingActivity would stop this from compiling.
   */
  public static void injectAuthManager(RatingActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(RatingActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRequestManager(RatingActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserManager(RatingActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
