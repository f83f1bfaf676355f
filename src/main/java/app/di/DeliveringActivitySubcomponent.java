package app.di;

import com.calrotix.app.delivering.DeliveringActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to DeliveringActivity, so its factory accepts only that type to inject.
 */
public interface DeliveringActivitySubcomponent extends AndroidInjector<DeliveringActivity>
{
    @Override void inject(DeliveringActivity object);


    interface Factory extends AndroidInjector.Factory<DeliveringActivity>
    {
        @Override AndroidInjector<DeliveringActivity> create(DeliveringActivity object);
    }
}
