/*
 * Fills the five dependency fields of a DropDTActivity through Dagger's MembersInjector contract.
 * The constructor, or create, keeps one javax.inject.Provider per field. injectMembers then calls
 * get on each provider and writes the result straight into the activity, so those fields must be
 * visible from this package. The static inject methods each set one field from a ready value, with
 * no provider involved.
 */
package app.inject.dropdt;

import analytics.AnalyticsFacade;
import app.config.RemoteConfigManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.dropdt.DropDTActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DropDTActivityMembersInjector implements MembersInjector<DropDTActivity> {
  /**
   * Supplies the activity's metricsManager field, whose name differs from the AnalyticsFacade type
   * it holds.
   */
  private final Provider<AnalyticsFacade> metricsManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<RequestManager2> requestManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DropDTActivityMembersInjector(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Fields are assigned in a fixed order: metrics, remote config, request, auth, user. get runs on
   * every call, so whether instances are shared depends on each provider's binding. If a get
   * throws, the fields before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(DropDTActivity instance) {
    instance.metricsManager = metricsManagerProvider.get();
    instance.remoteConfigManager = remoteConfigManagerProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Same as calling the constructor. Every provider has a distinct type, so arguments passed in
   * the wrong order fail to compile rather than being misassigned.
   */
  public static MembersInjector<DropDTActivity> create(
      Provider<AnalyticsFacade> metricsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RequestManager2> requestManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DropDTActivityMembersInjector(
        metricsManagerProvider,
        remoteConfigManagerProvider,
        requestManagerProvider,
        authManagerProvider,
        userManagerProvider);
  }

  /**
   * Sets only metricsManager, leaving the other four fields untouched.
   */
  public static void injectMetricsManager(
      DropDTActivity instance, AnalyticsFacade metricsManager) {
    instance.metricsManager = metricsManager;
  }

  public static void injectRemoteConfigManager(
      DropDTActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRequestManager(
      DropDTActivity instance, RequestManager2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAuthManager(DropDTActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserManager(DropDTActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
