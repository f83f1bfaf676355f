/*
 * Sets a ProfileActivity's four manager fields. injectMembers pulls one value from each stored
 * provider and passes it to a public static setter, in the order metrics, auth, user, data. The
 * setters can also be called directly by code that already holds the values. create only wraps the
 * constructor, so no manager is built until injectMembers runs.
 */
package app.injection.profile;

import analytics.AnalyticsFacade;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.profile.ProfileActivity;
import data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a ProfileActivity. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * These are set once in the constructor and read only by injectMembers.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProfileActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // If a get throws partway through, the fields assigned after it keep their previous values.
    injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfileActivityMembersInjector(metricsManagerProvider, authManagerProvider, userManagerProvider, dataManagerProvider);
  }

  public static void injectAuthManager(ProfileActivity instance, AuthManager authManager) {
    // This is a plain field write with no check, so a null argument leaves the field null.
    instance.authManager = authManager;
  }

  public static void injectDataManager(ProfileActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMetricsManager(ProfileActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectUserManager(ProfileActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
