package app.di;

import com.calrotix.app.core.fcm.CalroTixFirebaseMessagingService;

import dagger.android.AndroidInjector;

/**
 * Bound to CalroTixFirebaseMessagingService, so its factory accepts only that type to inject.
 */
public interface CalroTixFirebaseMessagingServiceSubcomponent extends AndroidInjector<CalroTixFirebaseMessagingService>
{
    @Override void inject(CalroTixFirebaseMessagingService object);


    interface Factory extends AndroidInjector.Factory<CalroTixFirebaseMessagingService>
    {
        @Override AndroidInjector<CalroTixFirebaseMessagingService> create(CalroTixFirebaseMessagingService object);
    }
}
