/*
 * Typed holder for the view_dialog_base_loading layout, whose only exposed view is a Lottie
 * animation view. Static factories inflate the layout or bind an existing view by its resource id
 * and cast the library's result to this type. The overloads without a component pass null to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ViewDialogBaseLoadingBinding extends ViewDataBinding {


  
  /**
   * The only view this binding exposes; there are no bound variables.
   */
  public final com.airbnb.lottie.LottieAnimationView animationView;
  public ViewDialogBaseLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public static ViewDialogBaseLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches the binding util so its mapper is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }


  @Deprecated
  public static ViewDialogBaseLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ViewDialogBaseLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_base_loading, root, attachToRoot, component));
  }


  public static ViewDialogBaseLoadingBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }


  /**
   * Inflates detached, leaving the caller to add the root view, for example as a dialog's content.
   */
  @Deprecated
  public static ViewDialogBaseLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ViewDialogBaseLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_base_loading, null, false, component));
  }


  public static ViewDialogBaseLoadingBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }


  /**
   * Attaches to a view tree that is already inflated; the cast assumes it is
   * view_dialog_base_loading.
   */
  @Deprecated
  public static ViewDialogBaseLoadingBinding bind(View view, Object component) {
    return ((ViewDialogBaseLoadingBinding)bind(component, view, R.layout.view_dialog_base_loading));
  }
}
