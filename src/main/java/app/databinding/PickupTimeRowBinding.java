/*
 * Holds the four views of R.layout.row_pickup_time: two texts, a selection view and the row
 * container. Unlike the other bindings here it keeps no callback object and declares no
 * setFunction, so its factories only inflate or bind the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class PickupTimeRowBinding extends ViewDataBinding {
  public final TextView availability;

  public final LinearLayout row;

  /**
   * A plain View, so only generic View properties are available through this field.
   */
  public final View selected;

  public final TextView time;

  public PickupTimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availability, LinearLayout row, View selected, TextView time) {
    // Arguments are stored unchanged; a swap between the two TextViews would compile but bind the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.row = row;
    this.selected = selected;
    this.time = time;
  }

  public static PickupTimeRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil; no binding component is passed on
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passes a null component, so both forms build the same binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PickupTimeRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PickupTimeRowBinding>inflateInternal(inflater, R.layout.row_pickup_time, root, attachToRoot, component);
  }

  public static PickupTimeRowBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Inflates with no parent and attachToRoot false; the caller attaches the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PickupTimeRowBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PickupTimeRowBinding>inflateInternal(inflater, R.layout.row_pickup_time, null, false, component);
  }

  public static PickupTimeRowBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static PickupTimeRowBinding bind(View view, Object component) {
    // The cast holds only for a view whose binding was created for row_pickup_time.
    return (PickupTimeRowBinding)bind(component, view, R.layout.row_pickup_time);
  }
}
