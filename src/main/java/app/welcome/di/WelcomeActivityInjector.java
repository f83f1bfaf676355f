/*
 * Fills the four dependency fields of a WelcomeActivity for Dagger. create or the constructor
 * stores one provider per dependency; injectMembers then asks each provider for a value and passes
 * it to a static setter that assigns the matching field. Each setter can also be called alone to
 * replace a single dependency. No value is cached here, so every injection asks every provider
 * again.
 */
package app.welcome.di;

import com.calrotix.app.welcome.WelcomeActivity;

import analytics.AnalyticsFacade;
import auth2.AuthManager;
import data.DataManager;
import preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Providers are stored as given with no null check; a null provider fails only when
   * injectMembers calls get on it.
   */
  public WelcomeActivityInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Values are fetched in this fixed order, one get per provider per injection, so each activity
    // gets whatever each provider's scope hands out.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WelcomeActivityInjector(
        metricsManagerProvider,
        authManagerProvider,
        dataManagerProvider,
        preferencesManagerProvider);
  }

  /**
   * WelcomeActivity is in another package, so each field assigned by these setters must be public;
   * a null argument is stored as is.
   */
  public static void injectAuthManager(WelcomeActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectDataManager(WelcomeActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMetricsManager(WelcomeActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectPreferencesManager(WelcomeActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
