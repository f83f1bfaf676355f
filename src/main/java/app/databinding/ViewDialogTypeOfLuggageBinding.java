/*
 * Abstract binding for the view_dialog_type_of_luggage layout. It holds two buttons, two text
 * views, a divider and an EditText as final fields, plus a TypeOfLuggageDialog variable in
 * mFunction. A subclass sets the views through the constructor and implements setFunction, while
 * getFunction reads the field back. Each static factory reaches ViewDataBinding.inflateInternal or
 * bind with R.layout.view_dialog_type_of_luggage, using DataBindingUtil.getDefaultComponent() when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.TypeOfLuggageDialog;
import com.calrotix.app.R;

public abstract class ViewDialogTypeOfLuggageBinding extends ViewDataBinding {
  public final Button close;

  public final Button confirm;

  public final TextView content;

  public final View divider;

  public final TextView title;

  public final EditText typeOfLuggage;

  /**
   * Starts null; go through setFunction so the binding also records the change.
   */
  public TypeOfLuggageDialog mFunction;

  public ViewDialogTypeOfLuggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button close, Button confirm, TextView content, View divider,
      TextView title, EditText typeOfLuggage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.divider = divider;
    this.title = title;
    this.typeOfLuggage = typeOfLuggage;
  }

  /**
   * Implementations store the dialog in mFunction and request a rebind.
   */
  public abstract void setFunction(TypeOfLuggageDialog function);

  public TypeOfLuggageDialog getFunction() {
    return mFunction;
  }

  public static ViewDialogTypeOfLuggageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDialogTypeOfLuggageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogTypeOfLuggageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the new views
    // are also added under it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_type_of_luggage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ViewDialogTypeOfLuggageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ViewDialogTypeOfLuggageBinding>inflateInternal(inflater, R.layout.view_dialog_type_of_luggage, null, false, bindingComponent);
  }

  public static ViewDialogTypeOfLuggageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogTypeOfLuggageBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewDialogTypeOfLuggageBinding)bind(bindingComponent, view, R.layout.view_dialog_type_of_luggage);
  }
}
