/*
 * Declares the abstract binding for the view_dialog_cancel layout. It keeps final references to
 * the dialog's animation, title, content text, divider and yes and no buttons, plus a bindable
 * mFunction slot of type CancelDialog that a concrete subclass fills through setFunction. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type. The overloads that take a component are
 * deprecated, and the shorter forms pass null for it.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.dialog.CancelDialog;

public abstract class CancelDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Button no;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.Button yes;
    @Bindable
    public CancelDialog mFunction;

    /**
     * The subclass has already looked up each view; this constructor only stores them, after
     * giving ViewDataBinding the component, root and local field count.
     */
    public CancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , android.widget.TextView content
        , android.view.View divider
        , android.widget.Button no
        , android.widget.TextView title
        , android.widget.Button yes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.content = content;
        this.divider = divider;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }
    //getters and abstract setters 

    public abstract void setFunction(@Nullable CancelDialog Function);
    @Nullable
    public CancelDialog getFunction() {
        // Returns the handler most recently stored by setFunction, or null before any call.
        return mFunction;
    }

    @NonNull
    public static CancelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with no parent, so the returned root is detached and the caller must add
        // binding.getRoot() to a view hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CancelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated as a standalone
        // hierarchy.
        return ((CancelDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_cancel, null, false, component));
    }


    @NonNull
    public static CancelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CancelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id maps to a subclass of this type; a mismatch shows
        // up here as a ClassCastException.
        return ((CancelDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_cancel, root, attachToRoot, component));
    }


    @NonNull
    public static CancelDialogBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds a view that has already been inflated rather than creating one.
        return bind(view, null);

    }

    @Deprecated
    @NonNull
    public static CancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_dialog_cancel, or the cast to this type fails.
        return ((CancelDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.view_dialog_cancel));

    }

}
