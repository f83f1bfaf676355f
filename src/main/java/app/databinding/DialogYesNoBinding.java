/*
 * Abstract binding for the view_dialog_yes_no layout. It exposes the title, content, divider and
 * the two buttons, plus a YesNoDialog handler in mFunction. The subclass implements setFunction,
 * and getFunction returns whatever it stored. The static inflate and bind overloads supply the
 * default component when none is given, and all of them use R.layout.view_dialog_yes_no.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import app.dialog.YesNoDialog;

public abstract class DialogYesNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * The subclass's setFunction writes this field, and the click callbacks read it on every click,
   * so a null value makes the buttons do nothing.
   */
  public YesNoDialog mFunction;

  public DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, Button no, TextView title, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  /**
   * DialogYesNoBindingImpl stores the handler in mFunction and schedules a rebind. getFunction
   * depends on that field being set here.
   */
  public abstract void setFunction(@Nullable YesNoDialog function);

  @Nullable
  public YesNoDialog getFunction() {
    return mFunction;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads taking a component are what the non-deprecated ones delegate to.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.view_dialog_yes_no, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.view_dialog_yes_no, null, false, component);
  }

  public static DialogYesNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated view_dialog_yes_no layout for this cast
    // to hold.
    return (DialogYesNoBinding)bind(component, view, R.layout.view_dialog_yes_no);
  }
}
