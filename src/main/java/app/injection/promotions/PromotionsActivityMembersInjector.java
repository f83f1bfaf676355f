/*
 * Gives a PromotionsActivity its analytics, request and auth collaborators through Dagger's
 * MembersInjector contract. The constructor or create only stores three providers. Each
 * injectMembers call then pulls one value from each provider and assigns it through a public
 * static helper, which other code can also call to set one field without any provider.
 */
package app.injection.promotions;

import analytics.AnalyticsFacade;
import app.request.RequestManager2;
import auth2.AuthManager;
import com.calrotix.app.promotions.PromotionsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of a PromotionsActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class PromotionsActivityMembersInjector implements MembersInjector<PromotionsActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<RequestManager2> requestManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public PromotionsActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * The get() calls run top to bottom. If one throws, the fields before it already hold new values
   * and the later ones keep their old values. Whatever a provider returns, null included, is
   * stored without a check, and a second call reassigns all three fields.
   */
  @Override
  public void injectMembers(PromotionsActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static MembersInjector<PromotionsActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PromotionsActivityMembersInjector(metricsManagerProvider, requestManagerProvider, authManagerProvider);
  }

  /**
   * Writes the field directly from another package, so this only compiles while
   * PromotionsActivity.authManager is public.
   */
  public static void injectAuthManager(PromotionsActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(PromotionsActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRequestManager(PromotionsActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }
}
