/*
 * Binds the row_terminal layout, exposing its single TextView, with no variables. The inflate and
 * bind overloads without a component pass null to the deprecated ones, which give the row_terminal
 * layout id to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowTerminalBinding extends ViewDataBinding {
    /**
     * Final, so the field is set once by the constructor and never replaced.
     */
    public final TextView terminalName;

    public RowTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView terminalName
    ) {
        // The superclass must be set up before the field is filled, as Java requires the super
        // call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.terminalName = terminalName;
    }

    public static RowTerminalBinding inflate(LayoutInflater inflater) {
        // reads the shared binder mapper; the value itself is not used
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null root means the row is inflated detached, because this path passes attachToRoot as
        // false.
        return inflate(inflater, null);
    }
    public static RowTerminalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Keeps the caller's root and attach choice and only adds a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RowTerminalBinding inflate(LayoutInflater inflater, Object component) {
        // The cast fails if ViewDataBinding returns a binding of another type for row_terminal.
        return (RowTerminalBinding) ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.row_terminal, null, false, component);
    }
    @Deprecated
    public static RowTerminalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RowTerminalBinding) ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.row_terminal, root, attachToRoot, component);
    }

    public static RowTerminalBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static RowTerminalBinding bind(View view, Object component) {
        // Builds the binding for a row view inflated elsewhere.
        return (RowTerminalBinding) ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.row_terminal);
    }

}
