package tutorial;

import analytics.AnalyticsFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a FourthTutorialFragment. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class FourthTutorialFragmentMembersInjector implements MembersInjector<FourthTutorialFragment> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  public FourthTutorialFragmentMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  @Override
  public void injectMembers(FourthTutorialFragment instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  public static MembersInjector<FourthTutorialFragment> create(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    return new FourthTutorialFragmentMembersInjector(metricsManagerProvider);
  }

  public static void injectMetricsManager(FourthTutorialFragment instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
