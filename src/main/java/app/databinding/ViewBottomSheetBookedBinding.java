/*
 * Binding base for the view_bottom_sheet_booked layout. It holds its views and a BookedActivity
 * slot, and its static factories inflate or wrap that layout through ViewDataBinding. The returned
 * subclass supplies setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.book.BookedActivity;

public abstract class ViewBottomSheetBookedBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout bottomSheetReservation;

  public final android.widget.TextView callSupportReservation;

  public final android.widget.TextView cancelRequest;

  public final androidx.appcompat.widget.AppCompatImageView closeModalReservation;

  public final android.widget.TextView commonQuestions;

  /**
   * Public and writable. getFunction returns it unchanged, and it reads null until an activity is
   * stored.
   */
  public BookedActivity mFunction;

  /**
   * Views are matched to fields by position. The three TextView arguments can be swapped without a
   * compile error, which would leave fields pointing at the wrong rows.
   */
  public ViewBottomSheetBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout bottomSheetReservation,
        android.widget.TextView callSupportReservation, android.widget.TextView cancelRequest,
        androidx.appcompat.widget.AppCompatImageView closeModalReservation,
        android.widget.TextView commonQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetReservation = bottomSheetReservation;
    this.callSupportReservation = callSupportReservation;
    this.cancelRequest = cancelRequest;
    this.closeModalReservation = closeModalReservation;
    this.commonQuestions = commonQuestions;
  }

  /**
   * Only declared here; the subclass created by the factories implements it.
   */
  public abstract void setFunction(BookedActivity function);

  public BookedActivity getFunction() {
    return mFunction;
  }

  public static ViewBottomSheetBookedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null component routes this call to the four-argument overload that holds the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewBottomSheetBookedBinding inflate(LayoutInflater inflater) {
    // A single null argument can only match inflate(LayoutInflater, Object), which inflates
    // without a parent and with attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewBottomSheetBookedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewBottomSheetBookedBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_bottom_sheet_booked, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewBottomSheetBookedBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewBottomSheetBookedBinding>inflateInternal(inflater, com.calrotix.app.R.layout.view_bottom_sheet_booked, null, false, component);
  }

  public static ViewBottomSheetBookedBinding bind(View view) {
    // Selects bind(View, Object) with a null component, the only two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ViewBottomSheetBookedBinding bind(View view, Object component) {
    // Forwards to the inherited three-argument bind with this layout id and casts the result to
    // this type.
    return (ViewBottomSheetBookedBinding)bind(component, view, com.calrotix.app.R.layout.view_bottom_sheet_booked);
  }
}
