/*
 * Holds the stored screen's layout as two nested bindings and one overlap view. It provides static
 * inflate and bind methods for R.layout.activity_stored, and the short versions delegate to the
 * deprecated ones using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class StoredBinding extends ViewDataBinding {
    /**
     * The binding of an included layout. Its own views are reached through it, not through this
     * class.
     */
    @NonNull
    public final ContentStoredBinding contentStored;
    @NonNull
    public final View overlapViewStored;
    @NonNull
    public final ViewBottomSheetStoredBinding viewBottomSheetStored;
    /**
     * The two included bindings and the overlap view are set once here and never change.
     */
    public StoredBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentStoredBinding contentStored, View overlapViewStored, ViewBottomSheetStoredBinding viewBottomSheetStored) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentStored = contentStored;
        this.overlapViewStored = overlapViewStored;
        this.viewBottomSheetStored = viewBottomSheetStored;
    }
    public static StoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StoredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StoredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoredBinding>inflateInternal(inflater, R.layout.activity_stored, root, attachToRoot, component);
    }
    @Deprecated
    public static StoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and left unattached.
        return ViewDataBinding.<StoredBinding>inflateInternal(inflater, R.layout.activity_stored, null, false, component);
    }
    @Deprecated
    public static StoredBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoredBinding)bind(component, view, R.layout.activity_stored);
    }
}
