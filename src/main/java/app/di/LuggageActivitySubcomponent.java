package app.di;

import com.calrotix.app.luggage.LuggageActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to LuggageActivity, so its factory accepts only that type to inject.
 */
public interface LuggageActivitySubcomponent extends AndroidInjector<LuggageActivity>
{
    @Override void inject(LuggageActivity object);


    interface Factory extends AndroidInjector.Factory<LuggageActivity>
    {
        @Override AndroidInjector<LuggageActivity> create(LuggageActivity object);
    }
}
