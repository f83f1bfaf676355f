package app.di;

import com.calrotix.app.waiting.WaitingActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to WaitingActivity, so its factory accepts only that type to inject.
 */
public interface WaitingActivitySubcomponent extends AndroidInjector<WaitingActivity>
{
    @Override void inject(WaitingActivity object);


    interface Factory extends AndroidInjector.Factory<WaitingActivity>
    {
        @Override AndroidInjector<WaitingActivity> create(WaitingActivity object);
    }
}
