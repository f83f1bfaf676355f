package app.di;

import com.calrotix.app.profile.ProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to ProfileActivity, so its factory accepts only that type to inject.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity>
{
    @Override void inject(ProfileActivity object);


    interface Factory extends AndroidInjector.Factory<ProfileActivity>
    {
        @Override AndroidInjector<ProfileActivity> create(ProfileActivity object);
    }
}
