/*
 * Sets the application's dispatchingAndroidInjector field from a Dagger provider, so
 * dagger-android can later route injection requests through that dispatcher. create wraps the
 * provider. injectMembers reads the provider once and passes the value to the static setter.
 */
package app.injection2;

import com.calrotix.app.CalrotixApplication;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<CalrotixApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public ApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CalrotixApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ApplicationMembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CalrotixApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * A direct field write with no null check, so the field must be visible from this class.
   */
  public static void injectDispatchingAndroidInjector(
      CalrotixApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
