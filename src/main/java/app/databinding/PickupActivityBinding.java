/*
 * Gives typed access to the views of the pickup search layout, R.layout.content_pickup, and keeps
 * the PickupActivity that the bound controls call. Inflate and bind route through ViewDataBinding
 * to PickupActivityBindingImpl, which wires the back, chat, clear-text, search-field and
 * my-location views to that activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotix.app.R;
import com.calrotix.app.pickup.PickupActivity;

/**
 * The layout bound here is content_pickup even though the class is named after the activity; every
 * factory below uses that id.
 */
public abstract class PickupActivityBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final ImageButton chat;

  public final AppCompatImageButton clearTextButton;

  public final LinearLayout divider;

  public final TextView filterTxtView;

  public final RelativeLayout header;

  public final AppCompatImageView icon;

  public final TextView myCurrentLocation;

  public final TextView myCurrentLocationAddress;

  /**
   * Only the list view is exposed; this binding sets neither its adapter nor its layout manager.
   */
  public final RecyclerView resultsRecyclerView;

  public final RelativeLayout searchLayout;

  /**
   * Edits in this field reach PickupActivity through the watchers PickupActivityBindingImpl
   * installs, not through this field reference.
   */
  public final AppCompatEditText searchPickupEditText;

  /**
   * A layout rather than a button, yet it receives the click that leads to onMyCurrentLocation.
   */
  public final RelativeLayout selectMyLocation;

  /**
   * Null until setFunction; the listeners read it when an event arrives and skip the call while it
   * is null.
   */
  public PickupActivity mFunction;

  public PickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ImageButton chat, AppCompatImageButton clearTextButton,
      LinearLayout divider, TextView filterTxtView, RelativeLayout header, AppCompatImageView icon,
      TextView myCurrentLocation, TextView myCurrentLocationAddress,
      RecyclerView resultsRecyclerView, RelativeLayout searchLayout,
      AppCompatEditText searchPickupEditText, RelativeLayout selectMyLocation) {
    // Fields are assigned in the order the caller casts its bindings array; several share a type,
    // so a swapped argument would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chat = chat;
    this.clearTextButton = clearTextButton;
    this.divider = divider;
    this.filterTxtView = filterTxtView;
    this.header = header;
    this.icon = icon;
    this.myCurrentLocation = myCurrentLocation;
    this.myCurrentLocationAddress = myCurrentLocationAddress;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchLayout = searchLayout;
    this.searchPickupEditText = searchPickupEditText;
    this.selectMyLocation = selectMyLocation;
  }

  public abstract void setFunction(PickupActivity Function);

  public PickupActivity getFunction() {
    return mFunction;
  }

  public static PickupActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil; no binding component is passed on
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passes a null component, so both forms build the same binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PickupActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.content_pickup, root, attachToRoot, component);
  }

  public static PickupActivityBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Inflates with no parent and attachToRoot false; the caller attaches the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PickupActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.content_pickup, null, false, component);
  }

  public static PickupActivityBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static PickupActivityBinding bind(View view, Object component) {
    // The cast holds only for a view whose binding was created for content_pickup.
    return (PickupActivityBinding)bind(component, view, R.layout.content_pickup);
  }
}
