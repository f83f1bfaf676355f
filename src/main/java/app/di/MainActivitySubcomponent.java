package app.di;

import com.calrotix.app.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to MainActivity, so its factory accepts only that type to inject.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity>
{
    @Override void inject(MainActivity object);


    interface Factory extends AndroidInjector.Factory<MainActivity>
    {
        @Override AndroidInjector<MainActivity> create(MainActivity object);
    }
}
