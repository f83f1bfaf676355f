package firsttutorial;

import analytics.AnalyticsFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a FirstTutorialFragment. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class FirstTutorialFragmentMembersInjector implements MembersInjector<FirstTutorialFragment> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  public FirstTutorialFragmentMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  @Override
  public void injectMembers(FirstTutorialFragment instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  public static MembersInjector<FirstTutorialFragment> create(
      Provider<AnalyticsFacade> metricsManagerProvider) {
    return new FirstTutorialFragmentMembersInjector(metricsManagerProvider);
  }

  public static void injectMetricsManager(FirstTutorialFragment instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
