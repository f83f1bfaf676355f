/*
 * Abstract binding for the view_dialog_luggage_info layout. It exposes the back icon, the header
 * and the title, plus a nullable LuggageInfoDialog handler stored through setFunction. Each static
 * inflate and bind overload passes a null component when none is given and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_dialog_luggage_info.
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

import app.dialog.LuggageInfoDialog;

import com.calrotix.app.R;

public abstract class ViewDialogLuggageInfoBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView back;
  
  @NonNull
  public final LinearLayout header;
  
  @NonNull
  public final TextView title;

  /**
   * Handler whose onClose the concrete binding calls when back is clicked. It is null until
   * setFunction runs.
   */
  @Nullable
  public LuggageInfoDialog mFunction;

  /**
   * Stores view references already resolved by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public ViewDialogLuggageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView back, LinearLayout header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.title = title;
  }

  /**
   * ViewDialogLuggageInfoBindingImpl stores the handler, sets a dirty bit, notifies property 1 and
   * requests a rebind.
   */
  public abstract void setFunction(@Nullable LuggageInfoDialog function);

  @Nullable
  public LuggageInfoDialog getFunction() {
    return mFunction;
  }

  @NonNull
  public static ViewDialogLuggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewDialogLuggageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Uses a null parent, so the inflated tree is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewDialogLuggageInfoBinding bind(@NonNull View view) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewDialogLuggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_dialog_luggage_info. The tree is added to root only when attachToRoot
    // is true and root is non-null.
    return ViewDataBinding.<ViewDialogLuggageInfoBinding>inflateInternal(inflater, R.layout.view_dialog_luggage_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogLuggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<ViewDialogLuggageInfoBinding>inflateInternal(inflater, R.layout.view_dialog_luggage_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogLuggageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_dialog_luggage_info layout.
    return (ViewDialogLuggageInfoBinding)bind(component, view, R.layout.view_dialog_luggage_info);
  }
}
