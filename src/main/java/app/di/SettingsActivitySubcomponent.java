package app.di;

import com.calrotix.app.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to SettingsActivity, so its factory accepts only that type to inject.
 */
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity>
{
    @Override void inject(SettingsActivity object);


    interface Factory extends AndroidInjector.Factory<SettingsActivity>
    {
        @Override AndroidInjector<SettingsActivity> create(SettingsActivity object);
    }
}
