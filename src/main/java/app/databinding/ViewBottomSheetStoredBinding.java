/*
 * Gives typed access to the stored-state bottom sheet layout: its container, three text entries
 * for calling the keeper, calling support and common questions, and a close icon. A bindable
 * StoredActivity reference carries the screen object into layout expressions. The concrete
 * subclass implements setFunction, and getFunction returns the field as stored. The factories
 * route through ViewDataBinding with R.layout.view_bottom_sheet_stored.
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
import com.calrotix.app.stored.StoredActivity;

public abstract class ViewBottomSheetStoredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetStored;

  @NonNull
  public final TextView callKeeperStored;

  @NonNull
  public final TextView callSupportStored;

  @NonNull
  public final AppCompatImageView closeModalStored;

  @NonNull
  public final TextView commonQuestionsStored;

  /**
   * Null until assigned, since Java defaults object fields to null; getFunction performs no check.
   */
  @Bindable
  public StoredActivity mFunction;

  /**
   * Three parameters are TextViews, so position alone decides which field each lands in, and a
   * swap among them still compiles.
   */
  public ViewBottomSheetStoredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetStored, TextView callKeeperStored, TextView callSupportStored,
      AppCompatImageView closeModalStored, TextView commonQuestionsStored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetStored = bottomSheetStored;
    this.callKeeperStored = callKeeperStored;
    this.callSupportStored = callSupportStored;
    this.closeModalStored = closeModalStored;
    this.commonQuestionsStored = commonQuestionsStored;
  }

  @NonNull
  public static ViewBottomSheetStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, letting the caller decide whether the sheet
    // joins the parent immediately.
    return ViewDataBinding.<ViewBottomSheetStoredBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_stored, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetStoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomSheetStoredBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_stored, null, false, component);
  }

  public static ViewBottomSheetStoredBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewBottomSheetStoredBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast relies on the layout id given alongside it.
    return (ViewBottomSheetStoredBinding)bind(component, view, R.layout.view_bottom_sheet_stored);
  }

  /**
   * Declared abstract so each concrete binding supplies its own setter for the function variable.
   */
  public abstract void setFunction(@Nullable StoredActivity Function);

  @Nullable
  public StoredActivity getFunction() {
    return mFunction;
  }
}
