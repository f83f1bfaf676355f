package app.di;

import com.calrotix.app.rating.RatingActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to RatingActivity, so its factory accepts only that type to inject.
 */
public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity>
{
    @Override void inject(RatingActivity object);


    interface Factory extends AndroidInjector.Factory<RatingActivity>
    {
        @Override AndroidInjector<RatingActivity> create(RatingActivity object);
    }
}
