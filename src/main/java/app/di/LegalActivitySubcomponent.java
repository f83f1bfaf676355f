package app.di;

import com.calrotix.app.legal.LegalActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to LegalActivity, so its factory accepts only that type to inject.
 */
public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity>
{
    @Override void inject(LegalActivity object);


    interface Factory extends AndroidInjector.Factory<LegalActivity>
    {
        @Override AndroidInjector<LegalActivity> create(LegalActivity object);
    }
}
