/*
 * Holds the views of the view_dialog_rate layout, namely a title, a content text, a divider and
 * two buttons, plus a RateDialog variable. A caller creates the binding with inflate or bind and
 * then passes the dialog to setFunction, which a subclass implements. The non-deprecated factories
 * forward a null component to deprecated overloads that call ViewDataBinding with
 * R.layout.view_dialog_rate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.calrotix.app.R;

import app.dialog.RateDialog;

public abstract class ViewDialogRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final Button rate;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView title;

  /**
   * The last dialog given to setFunction, or null before any call; getFunction returns it
   * unchanged.
   */
  @Nullable
  public RateDialog mFunction;

  /**
   * Parameters follow alphabetical field order, and rate and skip are both Button, so a swap there
   * compiles silently.
   */
  public ViewDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, Button rate, Button skip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.rate = rate;
    this.skip = skip;
    this.title = title;
  }

  /**
   * The subclass stores the dialog and requests a rebind; writing mFunction directly would skip
   * that.
   */
  public abstract void setFunction(@Nullable RateDialog Function);

  @Nullable
  public RateDialog getFunction() {
    return mFunction;
  }

  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding library is initialised first.
    DataBinderMapperImpl mapper = g_2.a;
    // Inflates into root through the four-argument overload, attaching only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogRateBinding>inflateInternal(inflater, R.layout.view_dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // With two arguments, null is taken as the component, not as a parent, so the inflated layout
    // stays unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDialogRateBinding>inflateInternal(inflater, R.layout.view_dialog_rate, null, false, component);
  }

  public static ViewDialogRateBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component to ViewDataBinding's bind for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ViewDialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogRateBinding)bind(component, view, R.layout.view_dialog_rate);
  }
}
