package app.di;

import tutorial.FourthTutorialFragment;

import dagger.android.AndroidInjector;

/**
 * Bound to FourthTutorialFragment, so its factory accepts only that type to inject.
 */
public interface FourthTutorialFragmentSubcomponent extends AndroidInjector<FourthTutorialFragment>
{
    @Override void inject(FourthTutorialFragment object);


    interface Factory extends AndroidInjector.Factory<FourthTutorialFragment>
    {
        @Override AndroidInjector<FourthTutorialFragment> create(FourthTutorialFragment object);
    }
}
