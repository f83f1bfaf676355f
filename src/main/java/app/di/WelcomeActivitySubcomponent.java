package app.di;

import com.calrotix.app.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to WelcomeActivity, so its factory accepts only that type to inject.
 */
public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity>
{
    @Override void inject(WelcomeActivity object);


    interface Factory extends AndroidInjector.Factory<WelcomeActivity>
    {
        @Override AndroidInjector<WelcomeActivity> create(WelcomeActivity object);
    }
}
