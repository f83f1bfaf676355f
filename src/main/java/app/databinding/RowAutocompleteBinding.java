/*
 * Typed holder for the views of the row_autocomplete layout: two text views and an image view,
 * assigned once in the constructor. The static inflate and bind methods are the entry points. The
 * short forms pass a null component to the deprecated forms, which give R.layout.row_autocomplete
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class RowAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Parameters come in alphabetical order, not layout order: RowAutocompleteBindingImpl passes
   * index 3, then 1, then 2 of its mapBindings array.
   */
  public RowAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, AppCompatImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the shared binder mapper; the default component is null.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Resolves to the LayoutInflater, Object overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowAutocompleteBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the row is not added to it.
    return ViewDataBinding.<RowAutocompleteBinding>inflateInternal(inflater, R.layout.row_autocomplete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAutocompleteBinding>inflateInternal(inflater, R.layout.row_autocomplete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, not this method.
    return (RowAutocompleteBinding)bind(component, view, R.layout.row_autocomplete);
  }
}
