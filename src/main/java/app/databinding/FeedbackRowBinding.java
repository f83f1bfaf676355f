/*
 * Declares the abstract binding for the row_feedback layout. It holds an image container, a
 * message text view, a SimpleRatingBar and two AutofitTextView fields for title and user. The
 * binding has no bindable variable, so callers fill these views directly. Every static inflate and
 * bind overload passes row_feedback to ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout image;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final com.calrotix.app.core.utils.views.rating.SimpleRatingBar ratingBar;
    @NonNull
    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView title;
    @NonNull
    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView user;

    /**
     * Views are assigned by position, so a subclass must pass image, message, rating bar, title
     * and user in that sequence.
     */
    public FeedbackRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout image
        , android.widget.TextView message
        , com.calrotix.app.core.utils.views.rating.SimpleRatingBar ratingBar
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView title
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView user
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.message = message;
        this.ratingBar = ratingBar;
        this.title = title;
        this.user = user;
    }


    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // This form supplies no parent, so a row inflated this way gets no layout parameters from
        // its container.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a standalone row that the caller adds to a
        // container.
        return ((FeedbackRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.row_feedback, null, false, component));
    }


    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // With attachToRoot false, root only supplies layout parameters and the row is left
        // unattached.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while row_feedback resolves to a subclass of this class.
        return ((FeedbackRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.row_feedback, root, attachToRoot, component));
    }


    @NonNull
    public static FeedbackRowBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds a row view that already exists, for example one being reused, instead of inflating
        // a new one.
        return bind(view, null);

    }

    @Deprecated
    @NonNull
    public static FeedbackRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_feedback, or the cast to this type fails.
        return ((FeedbackRowBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.row_feedback));

    }
}
