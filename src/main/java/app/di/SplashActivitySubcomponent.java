package app.di;

import com.calrotix.app.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to SplashActivity, so its factory accepts only that type to inject.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity>
{
    @Override void inject(SplashActivity object);


    interface Factory extends AndroidInjector.Factory<SplashActivity>
    {
        @Override AndroidInjector<SplashActivity> create(SplashActivity object);
    }
}
