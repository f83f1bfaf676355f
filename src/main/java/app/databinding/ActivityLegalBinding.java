/*
 * Abstract view holder for the activity_legal layout. It keeps final references to the back icon,
 * the header, the title and three legal-link text views, plus the bindable LegalActivity handler
 * that a concrete subclass wires to clicks. The public inflate and bind overloads all end in a
 * deprecated variant. That variant passes a null component together with R.layout.activity_legal
 * to inflateInternal or bind, so the binding is created and tied to its layout in one step.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.legal.LegalActivity;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout header;

  /**
   * ActivityLegalBindingImpl reads this handler when a click happens. It stays null until
   * setFunction runs, and clicks do nothing while it is null.
   */
  @Bindable
  public LegalActivity mFunction;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView softwareLicenses;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  public ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LinearLayout header, TextView privacyPolicy,
      TextView softwareLicenses, TextView termsAndConditions, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.privacyPolicy = privacyPolicy;
    this.softwareLicenses = softwareLicenses;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  /**
   * Accepts null; implementations store the handler and mark it dirty.
   */
  public abstract void setFunction(@Nullable LegalActivity Function);

  @Nullable
  public LegalActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, taking the same path as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated instead of inflating a new one, looking it up by
    // the activity_legal layout id.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
