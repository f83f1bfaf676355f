/*
 * Exposes the views of the view_bottom_sheet_collecting layout, namely a LinearLayout container,
 * three TextViews and a close image, together with a CollectingActivity variable for the layout to
 * call into. Callers build it with inflate, or attach it to an inflated tree with bind, and then
 * supply the activity through setFunction, which a subclass implements. The plain factories
 * forward a null component to deprecated overloads, and those call ViewDataBinding with
 * R.layout.view_bottom_sheet_collecting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.calrotix.app.R;
import com.calrotix.app.collecting.CollectingActivity;

public abstract class ViewBottomSheetCollectingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetCollecting;

  @NonNull
  public final TextView callSupportCollecting;

  @NonNull
  public final AppCompatImageView closeModal;

  @NonNull
  public final TextView commonQuestionsCollecting;

  @NonNull
  public final TextView talkWithSupport;

  /**
   * Holds the last activity given to setFunction; it stays null until then, and getFunction
   * returns it unchanged.
   */
  @Nullable
  public CollectingActivity mFunction;

  /**
   * Takes the views in alphabetical order of field name. The three TextView parameters share a
   * type, so swapping them still compiles but binds the wrong views.
   */
  public ViewBottomSheetCollectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetCollecting, TextView callSupportCollecting,
      AppCompatImageView closeModal, TextView commonQuestionsCollecting,
      TextView talkWithSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCollecting = bottomSheetCollecting;
    this.callSupportCollecting = callSupportCollecting;
    this.closeModal = closeModal;
    this.commonQuestionsCollecting = commonQuestionsCollecting;
    this.talkWithSupport = talkWithSupport;
  }

  /**
   * Left to the subclass, which stores the activity and requests a rebind; assigning mFunction
   * directly stores the value without the rebind.
   */
  public abstract void setFunction(@Nullable CollectingActivity Function);

  @Nullable
  public CollectingActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ViewBottomSheetCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding library is initialised first.
    DataBinderMapperImpl mapper = g_2.a;
    // The four-argument overload inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewBottomSheetCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomSheetCollectingBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_collecting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetCollectingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // Null resolves to the (LayoutInflater, Object) overload here, so it is the component, and the
    // layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewBottomSheetCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomSheetCollectingBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_collecting, null, false, component);
  }

  public static ViewBottomSheetCollectingBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component to ViewDataBinding's bind for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ViewBottomSheetCollectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns for this layout id.
    return (ViewBottomSheetCollectingBinding)bind(component, view, R.layout.view_bottom_sheet_collecting);
  }
}
