/*
 * Gives typed access to the views of R.layout.view_dialog_flight_number and keeps the
 * FlightNumberDialog that the bound views call back into. Every static inflate and bind method
 * ends in ViewDataBinding, which returns the concrete binding for that layout. The one-argument
 * forms pass a null component on to the deprecated forms. setFunction is abstract, so the
 * implementing class decides how storing mFunction leads to a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.FlightNumberDialog;

import com.calrotix.app.R;

public abstract class FlightNumberDialogBinding extends ViewDataBinding {
  public final AppCompatImageView close;

  public final Button confirm;

  public final TextView content;

  public final View divider;

  public final EditText flightNumber;

  public final Button notHaveFlightYet;

  public final TextView title;

  /**
   * Null until setFunction stores a dialog; getFunction returns it as is, null included.
   */
  public FlightNumberDialog mFunction;

  public FlightNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, Button confirm, TextView content, View divider,
      EditText flightNumber, Button notHaveFlightYet, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.divider = divider;
    this.flightNumber = flightNumber;
    this.notHaveFlightYet = notHaveFlightYet;
    this.title = title;
  }

  public abstract void setFunction(FlightNumberDialog Function);

  public FlightNumberDialog getFunction() {
    return mFunction;
  }

  public static FlightNumberDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil; no binding component is passed on
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passes a null component, so this form and the deprecated four-argument form build the same
    // binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FlightNumberDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root only supplies layout params unless attachToRoot is true; when it is false the caller
    // must add the returned root view to a parent.
    return ViewDataBinding.<FlightNumberDialogBinding>inflateInternal(inflater, R.layout.view_dialog_flight_number, root, attachToRoot, component);
  }

  public static FlightNumberDialogBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Inflates with no parent, so the layout's root gets no parent-derived layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FlightNumberDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FlightNumberDialogBinding>inflateInternal(inflater, R.layout.view_dialog_flight_number, null, false, component);
  }

  public static FlightNumberDialogBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FlightNumberDialogBinding bind(View view, Object component) {
    // The cast holds only when view's binding was created for view_dialog_flight_number, the
    // layout id passed here.
    return (FlightNumberDialogBinding)bind(component, view, R.layout.view_dialog_flight_number);
  }
}
