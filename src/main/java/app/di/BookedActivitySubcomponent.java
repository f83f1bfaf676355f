package app.di;

import com.calrotix.app.book.BookedActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to BookedActivity, so its factory accepts only that type to inject.
 */
public interface BookedActivitySubcomponent extends AndroidInjector<BookedActivity>
{
    @Override void inject(BookedActivity object);


    interface Factory extends AndroidInjector.Factory<BookedActivity>
    {
        @Override AndroidInjector<BookedActivity> create(BookedActivity object);
    }
}
