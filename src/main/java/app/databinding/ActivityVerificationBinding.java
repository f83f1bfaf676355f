/*
 * Abstract binding for the activity_verification layout. It exposes the back icon, the continue
 * button, the resend and title text views and the code input, plus a nullable VerificationActivity
 * handler stored through setFunction. Each static inflate and bind overload passes a null
 * component when none is given and ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_verification.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.core.utils.views.verificationcode.VerificationCodeEditText;
import com.calrotix.app.verification.VerificationActivity;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView back;
  
  @NonNull
  public final Button continueButtonVerification;
  
  @NonNull
  public final AutofitTextView resend;
  
  @NonNull
  public final AutofitTextView title;
  
  @NonNull
  public final VerificationCodeEditText verificationCodeInput;

  /**
   * Handler for the layout's expressions. It is null until setFunction runs.
   */
  @Nullable
  public VerificationActivity mFunction;

  /**
   * Stores view references already resolved by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView back, Button continueButtonVerification, AutofitTextView resend,
        AutofitTextView title, VerificationCodeEditText verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueButtonVerification = continueButtonVerification;
    this.resend = resend;
    this.title = title;
    this.verificationCodeInput = verificationCodeInput;
  }

  /**
   * The concrete binding decides how storing the handler marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setFunction(@Nullable VerificationActivity function);

  @Nullable
  public VerificationActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Uses a null parent, so the inflated tree is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View view) {
    // makes sure the data binding mapper is loaded
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_verification. The tree is added to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_verification layout.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
