/*
 * Gives typed access to the activity_resume layout: the main content and the discount bottom sheet
 * as nested bindings, plus an overlay view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_resume. bind looks up a binding for a view already inflated from that layout.
 * Both return the concrete subclass, which fills the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ActivityResumeBinding extends ViewDataBinding {
  @NonNull
  public final ContentResumeBinding contentResume;

  @NonNull
  public final View overlapViewResume;

  @NonNull
  public final ResumeDiscountBinding viewBottomSheetResumeDiscount;

  /**
   * Only stores the three references; the subclass passes them in from its mapped bindings array.
   */
  public ActivityResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentResumeBinding contentResume, View overlapViewResume,
      ResumeDiscountBinding viewBottomSheetResumeDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentResume = contentResume;
    this.overlapViewResume = overlapViewResume;
    this.viewBottomSheetResumeDiscount = viewBottomSheetResumeDiscount;
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeBinding>inflateInternal(inflater, R.layout.activity_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which lands in the detached overload below rather than in
    // one that takes a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeBinding>inflateInternal(inflater, R.layout.activity_resume, null, false, component);
  }

  public static ActivityResumeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityResumeBinding relies on the view having come from activity_resume, the
    // layout id passed alongside it.
    return (ActivityResumeBinding)bind(component, view, R.layout.activity_resume);
  }
}
