/*
 * Two paths set the screen's fields. injectMembers reads each of its four stored providers and
 * hands the value to a matching public static setter. Code that already holds the values can call
 * the static setters directly. create is a static factory around the constructor, so the injector
 * is built without touching any provider.
 */
package account;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.profile.personal.PersonalDataActivity;
import data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a PersonalDataActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class PersonalDataActivityMembersInjector implements MembersInjector<PersonalDataActivity> {
  /**
   * The providers are stored once and never reassigned, and none is asked for a value until
   * injectMembers runs.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<DataManager> dataManagerProvider;

  public PersonalDataActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    // The fields are set in this order: metrics, user, auth, then data. If a provider's get
    // throws, the fields after it stay unset on that instance.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    // This wraps the constructor only, so building the injector creates no managers.
    return new PersonalDataActivityMembersInjector(metricsManagerProvider, userManagerProvider, authManagerProvider, dataManagerProvider);
  }

  public static void injectAuthManager(PersonalDataActivity instance, AuthManager authManager) {
    // Each setter writes the field directly with no null check, so passing null stores null.
    instance.authManager = authManager;
  }

  public static void injectDataManager(PersonalDataActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMetricsManager(PersonalDataActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectUserManager(PersonalDataActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
