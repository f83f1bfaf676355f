package app.di;

import com.calrotix.app.stored.StoredActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to StoredActivity, so its factory accepts only that type to inject.
 */
public interface StoredActivitySubcomponent extends AndroidInjector<StoredActivity>
{
    @Override void inject(StoredActivity object);


    interface Factory extends AndroidInjector.Factory<StoredActivity>
    {
        @Override AndroidInjector<StoredActivity> create(StoredActivity object);
    }
}
