package app.di;

import app.inject.activity.ThirdTutorialFragment;

import dagger.android.AndroidInjector;

/**
 * Bound to ThirdTutorialFragment, so its factory accepts only that type to inject.
 */
public interface ThirdTutorialFragmentSubcomponent extends AndroidInjector<ThirdTutorialFragment>
{
    @Override void inject(ThirdTutorialFragment object);


    interface Factory extends AndroidInjector.Factory<ThirdTutorialFragment>
    {
        @Override AndroidInjector<ThirdTutorialFragment> create(ThirdTutorialFragment object);
    }
}
