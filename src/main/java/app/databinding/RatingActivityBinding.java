/*
 * Holds typed references to the rating bar, skip text and submit button of the activity_rating
 * layout, plus a bindable RatingActivity. The constructor stores each view once and leaves
 * setFunction to a subclass. Each static inflate and bind method ends in inflateInternal or bind
 * with activity_rating, and uses DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.rating.SimpleRatingBar;
import com.calrotix.app.rating.RatingActivity;

public abstract class RatingActivityBinding extends ViewDataBinding {


    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final TextView skipRating;

    @NonNull
    public final Button submitRating;

    /**
     * Bindable property returned by getFunction. It stays null until a subclass's setFunction
     * assigns it.
     */
    @Bindable
    public RatingActivity mFunction;

    /**
     * The base class receives only the component, root and field count; the three views are stored
     * as given.
     */
    public RatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleRatingBar ratingBar, TextView skipRating, Button submitRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.skipRating = skipRating;
        this.submitRating = submitRating;
    }

    public abstract void setFunction(@Nullable RatingActivity Function);

    @Nullable
    public RatingActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the inflated root carries no layout parameters from a
        // container.
        return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RatingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_rating.
        return (RatingActivityBinding)bind(component, view, R.layout.activity_rating);
    }
}
