package app.di;

import com.calrotix.app.verification.VerificationActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to VerificationActivity, so its factory accepts only that type to inject.
 */
public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity>
{
    @Override void inject(VerificationActivity object);


    interface Factory extends AndroidInjector.Factory<VerificationActivity>
    {
        @Override AndroidInjector<VerificationActivity> create(VerificationActivity object);
    }
}
