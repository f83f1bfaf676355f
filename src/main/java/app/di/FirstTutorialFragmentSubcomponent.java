package app.di;

import firsttutorial.FirstTutorialFragment;

import dagger.android.AndroidInjector;

/**
 * Bound to FirstTutorialFragment, so its factory accepts only that type to inject.
 */
public interface FirstTutorialFragmentSubcomponent extends AndroidInjector<FirstTutorialFragment>
{
    @Override void inject(FirstTutorialFragment object);


    interface Factory extends AndroidInjector.Factory<FirstTutorialFragment>
    {
        @Override AndroidInjector<FirstTutorialFragment> create(FirstTutorialFragment object);
    }
}
