/*
 * Abstract view holder for the view_dialog_custom layout: title and content text views, a divider,
 * an ok button and the bindable CustomDialog handler in mFunction. Every public inflate and bind
 * overload ends in a deprecated variant that passes a null component together with
 * R.layout.view_dialog_custom to inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.CustomDialog;

import com.calrotix.app.R;

public abstract class ViewDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final Button ok;

  /**
   * Handler for the ok button. ViewDialogCustomBindingImpl reads it at click time, and while it is
   * null the click does nothing.
   */
  @Bindable
  public CustomDialog mFunction;

  @NonNull
  public final TextView title;

  /**
   * Views are stored in the argument order content, divider, ok, title. The concrete subclass
   * passes them from its slot array in that order.
   */
  public ViewDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.ok = ok;
    this.title = title;
  }

  public abstract void setFunction(@Nullable CustomDialog Function);

  @Nullable
  public CustomDialog getFunction() {
    return mFunction;
  }

  @NonNull
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewDialogCustomBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogCustomBinding>inflateInternal(inflater, R.layout.view_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDialogCustomBinding>inflateInternal(inflater, R.layout.view_dialog_custom, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogCustomBinding)bind(component, view, R.layout.view_dialog_custom);
  }
}
