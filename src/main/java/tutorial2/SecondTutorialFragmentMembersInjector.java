package tutorial2;

import analytics.AnalyticsFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a SecondTutorialFragment. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class SecondTutorialFragmentMembersInjector implements MembersInjector<SecondTutorialFragment> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  public SecondTutorialFragmentMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  @Override
  public void injectMembers(SecondTutorialFragment instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  public static MembersInjector<SecondTutorialFragment> create(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    return new SecondTutorialFragmentMembersInjector(metricsManagerProvider);
  }

  public static void injectMetricsManager(SecondTutorialFragment instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
