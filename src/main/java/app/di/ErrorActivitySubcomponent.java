package app.di;

import com.calrotix.app.core.error.view.ErrorActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to ErrorActivity, so its factory accepts only that type to inject.
 */
public interface ErrorActivitySubcomponent extends AndroidInjector<ErrorActivity>
{
    @Override void inject(ErrorActivity object);


    interface Factory extends AndroidInjector.Factory<ErrorActivity>
    {
        @Override AndroidInjector<ErrorActivity> create(ErrorActivity object);
    }
}
