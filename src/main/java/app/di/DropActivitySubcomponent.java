package app.di;

import com.calrotix.app.drop.DropActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to DropActivity, so its factory accepts only that type to inject.
 */
public interface DropActivitySubcomponent extends AndroidInjector<DropActivity>
{
    @Override void inject(DropActivity object);


    interface Factory extends AndroidInjector.Factory<DropActivity>
    {
        @Override AndroidInjector<DropActivity> create(DropActivity object);
    }
}
