package app.di;

import com.calrotix.app.collecting.CollectingActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to CollectingActivity, so its factory accepts only that type to inject.
 */
public interface CollectingActivitySubcomponent extends AndroidInjector<CollectingActivity>
{
    @Override void inject(CollectingActivity object);


    interface Factory extends AndroidInjector.Factory<CollectingActivity>
    {
        @Override AndroidInjector<CollectingActivity> create(CollectingActivity object);
    }
}
