/*
 * Gives typed access to the views of the resume discount bottom sheet, such as the discount input,
 * the apply and cancel buttons and a clear-text button, together with a bindable ResumeActivity.
 * Each view reaches the constructor already located and is kept in a public final field.
 * setFunction is abstract, so a subclass decides how a new activity triggers a rebind. Each static
 * inflate and bind method reaches inflateInternal or bind with view_bottom_sheet_resume_discount,
 * and uses DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.resume.ResumeActivity;

public abstract class ResumeDiscountBinding extends ViewDataBinding {


    @NonNull
    public final Button applyDiscount;

    @NonNull
    public final Button cancelDiscount;

    @NonNull
    public final TextView claim;

    @NonNull
    public final AppCompatImageButton clearTextDiscount;

    @NonNull
    public final AppCompatImageView closeDiscount;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final LinearLayout discountBottomSheet;

    /**
     * Callers read the entered text directly through this field; this class declares no binding
     * for it.
     */
    @NonNull
    public final EditText discountInput;

    @NonNull
    public final AppCompatImageView drag;

    /**
     * Stays null until setFunction is called; getFunction returns whatever value was assigned
     * last.
     */
    @Bindable
    public ResumeActivity mFunction;

    /**
     * _localFieldCount is passed unchanged to the base class, and the nine views that follow are
     * stored as given.
     */
    public ResumeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button applyDiscount, Button cancelDiscount, TextView claim,
            AppCompatImageButton clearTextDiscount, AppCompatImageView closeDiscount,
            RelativeLayout content, LinearLayout discountBottomSheet, EditText discountInput,
            AppCompatImageView drag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDiscount = applyDiscount;
        this.cancelDiscount = cancelDiscount;
        this.claim = claim;
        this.clearTextDiscount = clearTextDiscount;
        this.closeDiscount = closeDiscount;
        this.content = content;
        this.discountBottomSheet = discountBottomSheet;
        this.discountInput = discountInput;
        this.drag = drag;
    }

    public abstract void setFunction(@Nullable ResumeActivity Function);

    @Nullable
    public ResumeActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static ResumeDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the sheet is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so callers must attach the returned root themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResumeDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResumeDiscountBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_resume_discount, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ResumeDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ResumeDiscountBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_resume_discount, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ResumeDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_bottom_sheet_resume_discount.
        return (ResumeDiscountBinding)bind(component, view, R.layout.view_bottom_sheet_resume_discount);
    }
}
