/*
 * Holds the single month text view of the month row layout and provides static inflate and bind
 * methods for R.layout.row_month. The short versions pass DataBindingUtil's default component to
 * the deprecated versions, which take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class MonthRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView month;
    public MonthRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView month) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
    }
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is only used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MonthRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonthRowBinding>inflateInternal(inflater, R.layout.row_month, root, attachToRoot, component);
    }
    @Deprecated
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching gives a detached row, ready to be added by an adapter or
        // a caller.
        return ViewDataBinding.<MonthRowBinding>inflateInternal(inflater, R.layout.row_month, null, false, component);
    }
    @Deprecated
    public static MonthRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was built from a different layout.
        return (MonthRowBinding)bind(component, view, R.layout.row_month);
    }
}
