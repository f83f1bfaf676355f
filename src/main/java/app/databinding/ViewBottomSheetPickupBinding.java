/*
 * Abstract binding for the view_bottom_sheet_pickup layout: thirteen views as final fields, plus
 * one bound variable, a PickupActivity kept in mFunction. The views are buttons, images,
 * auto-fitting texts, linear layouts and a RecyclerView. A concrete subclass supplies every view
 * through the constructor and implements setFunction to store the variable and request a rebind;
 * getFunction only returns the stored value. All static inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.view_bottom_sheet_pickup, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.pickup.PickupActivity;

public abstract class ViewBottomSheetPickupBinding extends ViewDataBinding {
  public final LinearLayout actions;

  public final LinearLayout bottomSheet;

  public final AppCompatImageView close;

  public final LinearLayout content;

  public final AppCompatImageView drag;

  public final AppCompatButton later;

  public final AppCompatButton now;

  public final AppCompatImageView placeImage;

  public final AutofitTextView placeNameText;

  public final AutofitTextView placeRegionText;

  /**
   * Exposed for callers to configure; this class sets neither an adapter nor a layout manager on
   * it.
   */
  public final RecyclerView recyclerViewTerminals;

  public final LinearLayout terminalsView;

  public final AutofitTextView textViewAlertsTimes;

  /**
   * Null until setFunction runs; public so a subclass can assign it.
   */
  public PickupActivity mFunction;

  public ViewBottomSheetPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actions, LinearLayout bottomSheet,
      AppCompatImageView close, LinearLayout content, AppCompatImageView drag, AppCompatButton later,
      AppCompatButton now, AppCompatImageView placeImage, AutofitTextView placeNameText,
      AutofitTextView placeRegionText, RecyclerView recyclerViewTerminals,
      LinearLayout terminalsView, AutofitTextView textViewAlertsTimes) {
    // Each argument is stored as given, so a null passed for a view stays null in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.content = content;
    this.drag = drag;
    this.later = later;
    this.now = now;
    this.placeImage = placeImage;
    this.placeNameText = placeNameText;
    this.placeRegionText = placeRegionText;
    this.recyclerViewTerminals = recyclerViewTerminals;
    this.terminalsView = terminalsView;
    this.textViewAlertsTimes = textViewAlertsTimes;
  }

  /**
   * Implementations store the value in mFunction and schedule a rebind, rather than leaving
   * callers to write the field.
   */
  public abstract void setFunction(PickupActivity function);

  public PickupActivity getFunction() {
    return mFunction;
  }

  public static ViewBottomSheetPickupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Short form for the common case, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBottomSheetPickupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetPickupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_sheet_pickup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ViewBottomSheetPickupBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<ViewBottomSheetPickupBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_pickup, null, false, bindingComponent);
  }

  public static ViewBottomSheetPickupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetPickupBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from view_bottom_sheet_pickup.
    return (ViewBottomSheetPickupBinding)bind(bindingComponent, view, R.layout.view_bottom_sheet_pickup);
  }
}
