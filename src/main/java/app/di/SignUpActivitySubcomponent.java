package app.di;

import com.calrotix.app.signup.SignUpActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to SignUpActivity, so its factory accepts only that type to inject.
 */
public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity>
{
    @Override void inject(SignUpActivity object);


    interface Factory extends AndroidInjector.Factory<SignUpActivity>
    {
        @Override AndroidInjector<SignUpActivity> create(SignUpActivity object);
    }
}
