/*
 * Declares the typed views of the pickup-time screen: the binding of the included
 * content_pickup_dt layout and an overlap view. It offers inflate and bind entry points for
 * activity_pickup_dt. No variables are declared, so the screen is reached only through these two
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PickupDtActivityBinding extends ViewDataBinding {
    /**
     * This is a binding object for the included layout, not a view; its own fields reach the views
     * inside it.
     */
    @NonNull
    public final ContentPickupDtBinding contentPickupDt;
    @NonNull
    public final android.view.View overlapViewPickupTime;

    public PickupDtActivityBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ContentPickupDtBinding contentPickupDt
        , android.view.View overlapViewPickupTime
    ) {
        // The subclass passes its observed-field count through here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPickupDt = contentPickupDt;
        this.overlapViewPickupTime = overlapViewPickupTime;
    }
    @NonNull
    public static PickupDtActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickupDtActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If root is null, attachToRoot has no effect and the view is returned unattached.
        return ViewDataBinding.<PickupDtActivityBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_pickup_dt, root, attachToRoot, component);
    }
    @NonNull
    public static PickupDtActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickupDtActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view gets no layout parameters from a container.
        return ViewDataBinding.<PickupDtActivityBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_pickup_dt, null, false, component);
    }
    public static PickupDtActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickupDtActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of an activity_pickup_dt inflation, since the result is cast to
        // this type.
        return (PickupDtActivityBinding)bind(component, view, com.calrotix.app.R.layout.activity_pickup_dt);
    }
}
