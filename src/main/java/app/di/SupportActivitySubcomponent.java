package app.di;

import com.calrotix.app.support.SupportActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to SupportActivity, so its factory accepts only that type to inject.
 */
public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity>
{
    @Override void inject(SupportActivity object);


    interface Factory extends AndroidInjector.Factory<SupportActivity>
    {
        @Override AndroidInjector<SupportActivity> create(SupportActivity object);
    }
}
