/*
 * Binding base for the view_dialog_permission layout, typed to a PermissionDialog rather than an
 * activity. It keeps its view references, including a Lottie animation view, in final fields.
 * Every factory reaches ViewDataBinding with the same layout id, and the subclass it returns
 * provides setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.dialog.PermissionDialog;

public abstract class ViewDialogPermissionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as Lottie's LottieAnimationView, so that library's methods can be called on it without a
   * cast.
   */
  public final com.airbnb.lottie.LottieAnimationView animationView;

  public final androidx.appcompat.widget.AppCompatImageView close;

  public final android.widget.Button givePermission;

  public final android.widget.TextView permissionMessage;

  public final android.widget.TextView permissionTitle;

  /**
   * Holds a PermissionDialog, not an activity. getFunction returns this field directly, and it is
   * null until assigned.
   */
  public PermissionDialog mFunction;

  /**
   * Arguments map to fields by position. permissionMessage and permissionTitle are both TextViews,
   * so swapping them compiles but shows each text in the other's view.
   */
  public ViewDialogPermissionBinding(Object _bindingComponent, View _root, int
      _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView,
      androidx.appcompat.widget.AppCompatImageView close, android.widget.Button givePermission,
      android.widget.TextView permissionMessage, android.widget.TextView permissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.close = close;
    this.givePermission = givePermission;
    this.permissionMessage = permissionMessage;
    this.permissionTitle = permissionTitle;
  }

  public abstract void setFunction(PermissionDialog function);

  public PermissionDialog getFunction() {
    return mFunction;
  }

  public static ViewDialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that supplies the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewDialogPermissionBinding inflate(LayoutInflater inflater) {
    // Only inflate(LayoutInflater, Object) accepts this single null, so the dialog view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewDialogPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewDialogPermissionBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewDialogPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewDialogPermissionBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_dialog_permission, null, false, component);
  }

  public static ViewDialogPermissionBinding bind(View view) {
    // Picks bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewDialogPermissionBinding bind(View view, Object component) {
    // Uses the inherited three-argument bind with this layout id and narrows the result.
    return (ViewDialogPermissionBinding)bind(component, view, com.calrotix.app.R.layout.view_dialog_permission);
  }
}
