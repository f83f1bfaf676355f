package app.di;

import com.calrotix.app.dropdt.DropDTActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to DropDTActivity, so its factory accepts only that type to inject.
 */
public interface DropDTActivitySubcomponent extends AndroidInjector<DropDTActivity>
{
    @Override void inject(DropDTActivity object);


    interface Factory extends AndroidInjector.Factory<DropDTActivity>
    {
        @Override AndroidInjector<DropDTActivity> create(DropDTActivity object);
    }
}
