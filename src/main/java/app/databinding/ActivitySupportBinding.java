/*
 * Abstract view holder for the activity_support layout. It keeps final references to a Lottie
 * animation view, a back icon, a header, a title and four buttons, plus the bindable
 * SupportActivity handler in mFunction. Subclasses supply setFunction, which decides how the
 * handler reaches the views. Every public inflate and bind overload ends in a deprecated variant
 * that passes a null component together with R.layout.activity_support to inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.support.SupportActivity;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button contact;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button questions;

  @NonNull
  public final Button talkWithSupport;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button whatsappButton;

  /**
   * Read through getFunction; it is null until setFunction is called on the concrete binding.
   */
  @Bindable
  public SupportActivity mFunction;

  /**
   * The superclass receives the component, the root and the count of observed local fields. The
   * view arguments are stored exactly as received, so a subclass must pass them in this order.
   */
  public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, AppCompatImageView back, Button contact, LinearLayout header,
      Button questions, Button talkWithSupport, TextView title, Button whatsappButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.back = back;
    this.contact = contact;
    this.header = header;
    this.questions = questions;
    this.talkWithSupport = talkWithSupport;
    this.title = title;
    this.whatsappButton = whatsappButton;
  }

  /**
   * Accepts null, which clears the handler.
   */
  public abstract void setFunction(@Nullable SupportActivity Function);

  @Nullable
  public SupportActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, taking the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent and attachToRoot set to false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
