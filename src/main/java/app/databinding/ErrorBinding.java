/*
 * Declares the abstract binding for the activity_error layout. It holds the screen's Lottie
 * animation view and a bindable ErrorActivity slot that a concrete subclass sets through
 * setFunction. Every static inflate and bind overload resolves through ViewDataBinding with the
 * activity_error layout id and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.core.error.view.ErrorActivity;

public abstract class ErrorBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @Bindable
    public ErrorActivity mFunction;

    /**
     * The superclass receives the component, root and field count first; only then is the
     * animation view stored.
     */
    public ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
    }
    //getters and abstract setters 

    public abstract void setFunction(@Nullable ErrorActivity Function);
    @Nullable
    public ErrorActivity getFunction() {
        // Null until a concrete subclass stores a handler through setFunction.
        return mFunction;
    }

    @NonNull
    public static ErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Inflates without a parent, so the result is detached and the caller must attach its
        // root, for example with setContentView.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if activity_error resolves to a subclass of this class.
        return ((ErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_error, null, false, component));
    }


    @NonNull
    public static ErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // When root is given and attachToRoot is true, the inflated layout is added to root during
        // this call.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_error, root, attachToRoot, component));
    }


    @NonNull
    public static ErrorBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds an existing view, which must come from activity_error for the cast to succeed.
        return bind(view, null);

    }

    @Deprecated
    @NonNull
    public static ErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, then the view and the layout id, in that order.
        return ((ErrorBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.activity_error));

    }

}
