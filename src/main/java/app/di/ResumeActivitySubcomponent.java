package app.di;

import com.calrotix.app.resume.ResumeActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to ResumeActivity, so its factory accepts only that type to inject.
 */
public interface ResumeActivitySubcomponent extends AndroidInjector<ResumeActivity>
{
    @Override void inject(ResumeActivity object);


    interface Factory extends AndroidInjector.Factory<ResumeActivity>
    {
        @Override AndroidInjector<ResumeActivity> create(ResumeActivity object);
    }
}
