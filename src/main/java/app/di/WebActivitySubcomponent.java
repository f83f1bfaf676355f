package app.di;

import com.calrotix.app.web.WebActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to WebActivity, so its factory accepts only that type to inject.
 */
public interface WebActivitySubcomponent extends AndroidInjector<WebActivity>
{
    @Override void inject(WebActivity object);


    interface Factory extends AndroidInjector.Factory<WebActivity>
    {
        @Override AndroidInjector<WebActivity> create(WebActivity object);
    }
}
