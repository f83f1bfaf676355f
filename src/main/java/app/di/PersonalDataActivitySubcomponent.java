package app.di;

import com.calrotix.app.profile.personal.PersonalDataActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to PersonalDataActivity, so its factory accepts only that type to inject.
 */
public interface PersonalDataActivitySubcomponent extends AndroidInjector<PersonalDataActivity>
{
    @Override void inject(PersonalDataActivity object);


    interface Factory extends AndroidInjector.Factory<PersonalDataActivity>
    {
        @Override AndroidInjector<PersonalDataActivity> create(PersonalDataActivity object);
    }
}
