/*
 * Holds typed references to the three children of the activity_pickup layout and offers static
 * factories that either inflate that layout or attach to a view that already shows it. Two of the
 * references are nested binding objects rather than plain views, and the class declares no
 * variable, so once built it only exposes views. The non-deprecated factories pass a null
 * component to the deprecated ones, which do the real work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.calrotix.app.R;

public abstract class ActivityPickupBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so its own views are reached through its fields.
   */
  @NonNull
  public final PickupActivityBinding contentPickup;

  @NonNull
  public final View overlapView;

  @NonNull
  public final ViewBottomSheetPickupBinding viewBottomSheetPickup;

  /**
   * Receives views already located by a subclass; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  public ActivityPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickupActivityBinding contentPickup, View overlapView,
      ViewBottomSheetPickupBinding viewBottomSheetPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPickup = contentPickup;
    this.overlapView = overlapView;
    this.viewBottomSheetPickup = viewBottomSheetPickup;
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding library is initialised first.
    DataBinderMapperImpl mapper = g_2.a;
    // Passes a null component; the four-argument overload inflates R.layout.activity_pickup into
    // root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupBinding>inflateInternal(inflater, R.layout.activity_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // With two arguments, null resolves to the (LayoutInflater, Object) overload, so it is the
    // component, not a parent: the layout is inflated with no root and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupBinding>inflateInternal(inflater, R.layout.activity_pickup, null, false, component);
  }

  public static ActivityPickupBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's three-argument bind for this layout id, and the cast narrows the
    // result to this type.
    return (ActivityPickupBinding)bind(component, view, R.layout.activity_pickup);
  }
}
