/*
 * Gives typed access to the activity_delivering layout: a nested binding for the main content, a
 * nested binding for the delivering bottom sheet, and a plain overlay view. Callers get an
 * instance through the static inflate or bind factories. These pass R.layout.activity_delivering
 * to ViewDataBinding, which creates the concrete subclass whose constructor fills the three final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ActivityDeliveringBinding extends ViewDataBinding {
  @NonNull
  public final ContentDeliveringBinding contentDelivering;

  @NonNull
  public final View overlapViewDelivering;

  @NonNull
  public final DeliveringBottomSheetBinding viewBottomSheetDelivering;

  /**
   * Stores the sub-views exactly as given and looks nothing up itself, so the caller must already
   * have resolved each one from the inflated tree.
   */
  public ActivityDeliveringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDeliveringBinding contentDelivering, View overlapViewDelivering,
      DeliveringBottomSheetBinding viewBottomSheetDelivering) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDelivering = contentDelivering;
    this.overlapViewDelivering = overlapViewDelivering;
    this.viewBottomSheetDelivering = viewBottomSheetDelivering;
  }

  @NonNull
  public static ActivityDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component makes the four-argument overload fall back to the default binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveringBinding>inflateInternal(inflater, R.layout.activity_delivering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityDeliveringBinding>inflateInternal(inflater, R.layout.activity_delivering, null, false, component);
  }

  public static ActivityDeliveringBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDeliveringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveringBinding)bind(component, view, R.layout.activity_delivering);
  }
}
