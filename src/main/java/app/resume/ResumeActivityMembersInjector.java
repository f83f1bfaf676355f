/*
 * Equips a ResumeActivity with analytics, Stripe payment, ride request, auth and user
 * collaborators through Dagger's MembersInjector. Construction only stores the five providers.
 * injectMembers reads each provider once per call and passes the value to a public static helper
 * that assigns the activity's public field. Any single helper can also be called directly to set
 * just that field.
 */
package app.resume;

import analytics.AnalyticsFacade;
import app.payment.StripeManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.resume.ResumeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of a ResumeActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class ResumeActivityMembersInjector implements MembersInjector<ResumeActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<StripeManager> stripeManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * The constructor stores the providers without calling get(). The parameter types are all
   * different, so argument order mistakes are caught at compile time.
   */
  public ResumeActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Order is metrics, Stripe, request, auth, user. If, for example, the request provider throws,
   * metrics and Stripe are already replaced while request, auth and user stay as they were. Null
   * results are assigned without a check.
   */
  @Override
  public void injectMembers(ResumeActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectStripeManager(instance, stripeManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<ResumeActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ResumeActivityMembersInjector(metricsManagerProvider, stripeManagerProvider, requestManagerProvider, authManagerProvider, userManagerProvider);
  }

  public static void injectAuthManager(ResumeActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(ResumeActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRequestManager(ResumeActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Plain assignment into ResumeActivity.stripeManager, which must be public because this class is
   * in app.resume and the activity is in com.calrotix.app.resume.
   */
  public static void injectStripeManager(ResumeActivity instance, StripeManager stripeManager) {
    instance.stripeManager = stripeManager;
  }

  public static void injectUserManager(ResumeActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
