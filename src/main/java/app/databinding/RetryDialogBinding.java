/*
 * Declares the retry dialog's typed views, together with the RetryDialog they serve. These are a
 * close icon, title and content text, a divider, and retry and support buttons. Inflate and bind
 * go through the library for view_dialog_retry and cast the result to this type. Storing the
 * dialog is left to a subclass's setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.RetryDialog;

public abstract class RetryDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Button retry;
    @NonNull
    public final android.widget.Button support;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until a subclass's setFunction stores a value; getFunction returns it unchanged.
     */
    public RetryDialog mFunction;

    public RetryDialogBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView close
        , android.widget.TextView content
        , android.view.View divider
        , android.widget.Button retry
        , android.widget.Button support
        , android.widget.TextView title
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.divider = divider;
        this.retry = retry;
        this.support = support;
        this.title = title;
    }
    /**
     * Subclasses must write mFunction, since getFunction reads only that field.
     */
    public abstract void setFunction(@Nullable RetryDialog function);
    @Nullable
    public RetryDialog getFunction() {
        return mFunction;
    }

    @NonNull
    public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A null root means attachToRoot is ignored. A non-null root supplies layout parameters
        // and, if attachToRoot is true, becomes the parent.
        return ViewDataBinding.<RetryDialogBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_retry, root, attachToRoot, component);
    }
    @NonNull
    public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the caller is responsible for adding the returned view.
        return ViewDataBinding.<RetryDialogBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_retry, null, false, component);
    }
    public static RetryDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RetryDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from view_dialog_retry, since the result is cast to this type.
        return (RetryDialogBinding)bind(component, view, com.calrotix.app.R.layout.view_dialog_retry);
    }
}
