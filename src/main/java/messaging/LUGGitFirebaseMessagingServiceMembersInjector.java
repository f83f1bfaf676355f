/*
 * Sets the service's userManager field from a provider. The constructor or create keeps the
 * provider, and injectMembers asks it for a UserManager and hands that to the static
 * injectUserManager. Callers that already hold a UserManager can call injectUserManager
 * themselves.
 */
package messaging;

import app.user.UserManager;
import com.calrotix.app.core.fcm.CalroTixFirebaseMessagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a CalroTixFirebaseMessagingService. Each provider is asked once per injectMembers
 * call; the component hands in its single instances.
 */
public final class LUGGitFirebaseMessagingServiceMembersInjector implements MembersInjector<CalroTixFirebaseMessagingService> {
  private final Provider<UserManager> userManagerProvider;

  public LUGGitFirebaseMessagingServiceMembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(CalroTixFirebaseMessagingService instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<CalroTixFirebaseMessagingService> create(
      Provider<UserManager> userManagerProvider) {
    return new LUGGitFirebaseMessagingServiceMembersInjector(userManagerProvider);
  }

  public static void injectUserManager(CalroTixFirebaseMessagingService instance, UserManager userManager) {
    // Writes the field directly, so the service's userManager must be accessible from this
    // package; any earlier value is replaced.
    instance.userManager = userManager;
  }
}
