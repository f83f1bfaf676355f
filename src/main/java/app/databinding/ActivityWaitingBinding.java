/*
 * Exposes the views of the activity_waiting layout, namely a cancel button, a claim text, a
 * content container, and a ripple background with its image, plus a WaitingActivity variable used
 * as the target of clicks. Callers get an instance from the inflate or bind factories and then
 * hand the activity to setFunction. The subclass implements setFunction and decides how the change
 * reaches the views. The plain factories forward a null component to deprecated overloads that
 * call ViewDataBinding with R.layout.activity_waiting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.custom.RippleBackground;
import com.calrotix.app.waiting.WaitingActivity;

public abstract class ActivityWaitingBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView claim;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final AppCompatImageView rippleImage;

  /**
   * Holds the last value passed to setFunction; it is null until then, and getFunction returns it
   * unchanged.
   */
  @Nullable
  public WaitingActivity mFunction;

  public ActivityWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView claim, LinearLayout content, RippleBackground rippleBackground,
      AppCompatImageView rippleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.claim = claim;
    this.content = content;
    this.rippleBackground = rippleBackground;
    this.rippleImage = rippleImage;
  }

  /**
   * Declared abstract so the implementing class can record the change and request a rebind.
   * Assigning mFunction directly would store the value but skip that step.
   */
  public abstract void setFunction(@Nullable WaitingActivity Function);

  @Nullable
  public WaitingActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding library is initialised first.
    DataBinderMapperImpl mapper = g_2.a;
    // The four-argument overload inflates into root, attaching only if attachToRoot is true; a
    // null root with false gives a detached tree.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // Here null selects the (LayoutInflater, Object) overload, so the layout is inflated with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, null, false, component);
  }

  public static ActivityWaitingBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component to the overload that asks ViewDataBinding to bind the view
    // against R.layout.activity_waiting.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaitingBinding)bind(component, view, R.layout.activity_waiting);
  }
}
