/*
 * Abstract binding for the activity_booked layout, holding two nested layout bindings and one
 * plain overlap view as final fields that the constructor sets once. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_booked. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * use the short forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ActivityBookedBinding extends ViewDataBinding {
  public final ContentBookedBinding contentBooked;

  public final View overlapViewReservation;

  public final ViewBottomSheetBookedBinding viewBottomSheetBooked;

  public ActivityBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBookedBinding contentBooked, View overlapViewReservation,
      ViewBottomSheetBookedBinding viewBottomSheetBooked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBooked = contentBooked;
    this.overlapViewReservation = overlapViewReservation;
    this.viewBottomSheetBooked = viewBottomSheetBooked;
  }

  public static ActivityBookedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id is named in only one place for
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_booked, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityBookedBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller has to place it in a view hierarchy.
    return ViewDataBinding.<ActivityBookedBinding>inflateInternal(inflater, R.layout.activity_booked, null, false, bindingComponent);
  }

  public static ActivityBookedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from activity_booked.
    return (ActivityBookedBinding)bind(bindingComponent, view, R.layout.activity_booked);
  }
}
