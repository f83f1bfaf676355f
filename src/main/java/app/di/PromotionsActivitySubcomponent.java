package app.di;

import com.calrotix.app.promotions.PromotionsActivity;

import dagger.android.AndroidInjector;

/**
 * Bound to PromotionsActivity, so its factory accepts only that type to inject.
 */
public interface PromotionsActivitySubcomponent extends AndroidInjector<PromotionsActivity>
{
    @Override void inject(PromotionsActivity object);


    interface Factory extends AndroidInjector.Factory<PromotionsActivity>
    {
        @Override AndroidInjector<PromotionsActivity> create(PromotionsActivity object);
    }
}
