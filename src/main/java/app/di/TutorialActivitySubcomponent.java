package app.di;

import com.calrotix.app.tutorial.TutorialActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to TutorialActivity, so its factory accepts only that type to inject.
 */
public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity>
{
    @Override void inject(TutorialActivity object);


    interface Factory extends AndroidInjector.Factory<TutorialActivity>
    {
        @Override AndroidInjector<TutorialActivity> create(TutorialActivity object);
    }
}
