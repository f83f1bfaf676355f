/*
 * Declares the typed view fields of the delivering bottom sheet layout and the DeliveringActivity
 * it serves, and leaves storing that activity to a subclass. Every inflate overload ends in
 * inflateInternal for view_bottom_sheet_delivering, and every bind overload ends in the library's
 * bind for it. The short overloads supply the default component, and each result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.delivering.DeliveringActivity;

public abstract class DeliveringBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomSheetDelivering;
    @NonNull
    public final android.widget.TextView callSupportDelivering;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeModalDelivering;
    @NonNull
    public final android.widget.TextView commonQuestionsDelivering;
    @NonNull
    public final android.widget.TextView talkWithSupport;
    /**
     * Holds whatever a subclass's setFunction stored; getFunction returns it unchanged, possibly
     * null.
     */
    public DeliveringActivity mFunction;

    public DeliveringBottomSheetBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout bottomSheetDelivering
        , android.widget.TextView callSupportDelivering
        , androidx.appcompat.widget.AppCompatImageView closeModalDelivering
        , android.widget.TextView commonQuestionsDelivering
        , android.widget.TextView talkWithSupport
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetDelivering = bottomSheetDelivering;
        this.callSupportDelivering = callSupportDelivering;
        this.closeModalDelivering = closeModalDelivering;
        this.commonQuestionsDelivering = commonQuestionsDelivering;
        this.talkWithSupport = talkWithSupport;
    }
    /**
     * Subclasses must write mFunction, because getFunction reads only that field.
     */
    public abstract void setFunction(@Nullable DeliveringActivity function);
    @Nullable
    public DeliveringActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static DeliveringBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveringBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<DeliveringBottomSheetBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_bottom_sheet_delivering, root, attachToRoot, component);
    }
    @NonNull
    public static DeliveringBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveringBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached until the caller adds it.
        return ViewDataBinding.<DeliveringBottomSheetBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_bottom_sheet_delivering, null, false, component);
    }
    public static DeliveringBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveringBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from view_bottom_sheet_delivering, since the result is cast to
        // this type.
        return (DeliveringBottomSheetBinding)bind(component, view, com.calrotix.app.R.layout.view_bottom_sheet_delivering);
    }
}
