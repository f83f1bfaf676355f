/*
 * Sets the analytics, preferences and auth fields of a TutorialActivity through Dagger's
 * MembersInjector interface. Three providers are stored when the injector is built. Every
 * injectMembers call draws one value from each provider and passes it to a public static helper
 * that does the actual field write.
 */
package app.injection.tutorial;

import analytics.AnalyticsFacade;
import auth2.AuthManager;
import com.calrotix.app.tutorial.TutorialActivity;
import preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of a TutorialActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class TutorialActivityMembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public TutorialActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * The get() calls happen in the order metrics, preferences, auth. If one of them fails, the
   * earlier fields are already set and the later ones are not. Calling this again on the same
   * activity reassigns all three fields with fresh provider results.
   */
  @Override
  public void injectMembers(TutorialActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TutorialActivityMembersInjector(metricsManagerProvider, preferencesManagerProvider, authManagerProvider);
  }

  public static void injectAuthManager(TutorialActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMetricsManager(TutorialActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  /**
   * Direct field write from app.injection.tutorial; TutorialActivity.preferencesManager must be
   * public for it to compile. Null is stored like any other value.
   */
  public static void injectPreferencesManager(TutorialActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
