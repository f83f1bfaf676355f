package app.di;

import tutorial2.SecondTutorialFragment;

import dagger.android.AndroidInjector;

/**
 * Bound to SecondTutorialFragment, so its factory accepts only that type to inject.
 */
public interface SecondTutorialFragmentSubcomponent extends AndroidInjector<SecondTutorialFragment>
{
    @Override void inject(SecondTutorialFragment object);


    interface Factory extends AndroidInjector.Factory<SecondTutorialFragment>
    {
        @Override AndroidInjector<SecondTutorialFragment> create(SecondTutorialFragment object);
    }
}
