package app.di;

import com.calrotix.app.pickup.PickupActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to PickupActivity, so its factory accepts only that type to inject.
 */
public interface PickupActivitySubcomponent extends AndroidInjector<PickupActivity>
{
    @Override void inject(PickupActivity object);


    interface Factory extends AndroidInjector.Factory<PickupActivity>
    {
        @Override AndroidInjector<PickupActivity> create(PickupActivity object);
    }
}
