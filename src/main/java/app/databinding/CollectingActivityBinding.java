/*
 * Abstract binding for the activity_collecting layout. It exposes two included-layout bindings and
 * one plain overlay view as final fields, which the concrete subclass fills through the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_collecting. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CollectingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentCollectingBinding contentCollecting;

  @NonNull
  public final View overlapViewCollecting;

  @NonNull
  public final ViewBottomSheetCollectingBinding viewBottomSheetCollecting;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observer slots. The view
   * references are fixed once this constructor runs.
   */
  public CollectingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCollectingBinding contentCollecting, View overlapViewCollecting,
      ViewBottomSheetCollectingBinding viewBottomSheetCollecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCollecting = contentCollecting;
    this.overlapViewCollecting = overlapViewCollecting;
    this.viewBottomSheetCollecting = viewBottomSheetCollecting;
  }

  @NonNull
  public static CollectingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectingActivityBinding>inflateInternal(inflater, R.layout.activity_collecting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params that a parent would supply are
    // therefore not applied to the root.
    return ViewDataBinding.<CollectingActivityBinding>inflateInternal(inflater, R.layout.activity_collecting, null, false, component);
  }

  public static CollectingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_collecting layout.
    return (CollectingActivityBinding)bind(component, view, R.layout.activity_collecting);
  }
}
