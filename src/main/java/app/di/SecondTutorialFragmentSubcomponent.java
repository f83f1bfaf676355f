package di;

import dagger.android.AndroidInjector;

/**
 * Bound to Object, so its factory accepts any instance to inject.
 */
public interface CharliePrimeSubcomponent extends AndroidInjector<Object>
{
    @Override void inject(Object object);


    interface Factory extends AndroidInjector.Factory<Object>
    {
        @Override AndroidInjector<Object> create(Object object);
    }
}
