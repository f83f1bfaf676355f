/*
 * Typed holder for the content_drop layout's thirteen views and one DropActivity variable. Views
 * are reached through public final fields; the variable lives in mFunction and is read back with
 * getFunction. The static factories inflate or bind content_drop by its resource id and cast the
 * library's result to this type, and the overloads without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.drop.DropActivity;

public abstract class ContentDropBinding extends ViewDataBinding {


  // variables
  public DropActivity mFunction;

  public final androidx.appcompat.widget.AppCompatImageView back;
  public final android.widget.ImageButton chat;
  public final androidx.appcompat.widget.AppCompatImageButton clearTextButton;
  public final android.widget.LinearLayout divider;
  public final android.widget.TextView filterTxtView;
  public final android.widget.RelativeLayout header;
  public final androidx.appcompat.widget.AppCompatImageView icon;
  public final android.widget.TextView myCurrentLocation;
  public final android.widget.TextView myCurrentLocationAddressDrop;
  public final androidx.recyclerview.widget.RecyclerView resultsDropRecyclerView;
  public final androidx.appcompat.widget.AppCompatEditText searchDropEditText;
  public final android.widget.RelativeLayout searchLayout;
  public final android.widget.RelativeLayout selectMyLocation;
  /**
   * Parameters are positional and in the same order as the fields. Several share a type (three
   * RelativeLayouts, three TextViews), so a swapped argument still compiles but binds the wrong
   * view.
   */
  public ContentDropBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView back
    , android.widget.ImageButton chat
    , androidx.appcompat.widget.AppCompatImageButton clearTextButton
    , android.widget.LinearLayout divider
    , android.widget.TextView filterTxtView
    , android.widget.RelativeLayout header
    , androidx.appcompat.widget.AppCompatImageView icon
    , android.widget.TextView myCurrentLocation
    , android.widget.TextView myCurrentLocationAddressDrop
    , androidx.recyclerview.widget.RecyclerView resultsDropRecyclerView
    , androidx.appcompat.widget.AppCompatEditText searchDropEditText
    , android.widget.RelativeLayout searchLayout
    , android.widget.RelativeLayout selectMyLocation
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chat = chat;
    this.clearTextButton = clearTextButton;
    this.divider = divider;
    this.filterTxtView = filterTxtView;
    this.header = header;
    this.icon = icon;
    this.myCurrentLocation = myCurrentLocation;
    this.myCurrentLocationAddressDrop = myCurrentLocationAddressDrop;
    this.resultsDropRecyclerView = resultsDropRecyclerView;
    this.searchDropEditText = searchDropEditText;
    this.searchLayout = searchLayout;
    this.selectMyLocation = selectMyLocation;
  }
  //getters and abstract setters

  public abstract void setFunction(DropActivity Function);

  public DropActivity getFunction() {
    return mFunction;
  }


  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned either way.
   */
  public static ContentDropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches the binding util so its mapper is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }


  @Deprecated
  public static ContentDropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ContentDropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_drop, root, attachToRoot, component));
  }


  public static ContentDropBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }


  /**
   * Inflates detached with no parent; the caller must add the root view somewhere.
   */
  @Deprecated
  public static ContentDropBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ContentDropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_drop, null, false, component));
  }


  public static ContentDropBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }


  /**
   * Binds a view tree that already exists instead of inflating one; the cast assumes that tree is
   * content_drop.
   */
  @Deprecated
  public static ContentDropBinding bind(View view, Object component) {
    return ((ContentDropBinding)bind(component, view, R.layout.content_drop));
  }
}
