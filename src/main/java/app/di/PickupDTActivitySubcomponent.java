package app.di;

import com.calrotix.app.pickupdt.PickupDTActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to PickupDTActivity, so its factory accepts only that type to inject.
 */
public interface PickupDTActivitySubcomponent extends AndroidInjector<PickupDTActivity>
{
    @Override void inject(PickupDTActivity object);


    interface Factory extends AndroidInjector.Factory<PickupDTActivity>
    {
        @Override AndroidInjector<PickupDTActivity> create(PickupDTActivity object);
    }
}
