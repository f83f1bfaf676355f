/*
 * Abstract binding for the activity_main layout. It holds final references to the drawer, the
 * navigation view, the included app bar binding and the legal-information views, plus a nullable
 * MainActivity handler that subclasses store through setFunction. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_main. A null
 * component is passed when none is given, and the library returns the concrete subclass registered
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.calrotix.app.R;
import com.calrotix.app.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  
  @NonNull
  public final AppBarMainBinding appBarMain;
  
  @NonNull
  public final DrawerLayout drawerLayout;
  
  @NonNull
  public final RelativeLayout legalInfo;
  
  @NonNull
  public final TextView legalInformation;
  
  @NonNull
  public final NavigationView navigationView;
  
  @NonNull
  public final TextView version;

  /**
   * Handler that the concrete binding's click callbacks call into. It stays null until setFunction
   * runs, and those callbacks check for null before using it.
   */
  @Nullable
  public MainActivity mFunction;

  /**
   * Stores view references that the subclass has already resolved. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the binding tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarMainBinding appBarMain, DrawerLayout drawerLayout, RelativeLayout legalInfo,
        TextView legalInformation, NavigationView navigationView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.legalInfo = legalInfo;
    this.legalInformation = legalInformation;
    this.navigationView = navigationView;
    this.version = version;
  }

  /**
   * The implementation stores the handler, sets a dirty bit, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setFunction(@Nullable MainActivity function);

  @Nullable
  public MainActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passes a null parent, so the layout is inflated unattached and uses no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and binds it. When attachToRoot is true and root is
    // non-null, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main layout, since ViewDataBinding.bind
    // looks the binding up by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
