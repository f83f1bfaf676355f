/*
 * Typed holder for the views of the view_calendar layout: a LinearLayout container and two text
 * views, assigned once in the constructor. Callers get an instance through the static inflate or
 * bind methods. The short forms pass a null component to the deprecated forms, which give
 * R.layout.view_calendar to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class CalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCalendarItem;

  @NonNull
  public final TextView tvDateCalendarItem;

  @NonNull
  public final TextView tvDayCalendarItem;

  /**
   * Assigns the views in the order given. CalendarViewBindingImpl supplies them from its
   * mapBindings array: the root at index 0 and the two text views at indices 1 and 2.
   */
  public CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCalendarItem, TextView tvDateCalendarItem, TextView tvDayCalendarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarItem = clCalendarItem;
    this.tvDateCalendarItem = tvDateCalendarItem;
    this.tvDayCalendarItem = tvDayCalendarItem;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the shared binder mapper; the default component is null.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Resolves to the LayoutInflater, Object overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarViewBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarViewBinding>inflateInternal(inflater, R.layout.view_calendar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, and the cast holds only for a binding built
    // for view_calendar.
    return (CalendarViewBinding)bind(component, view, R.layout.view_calendar);
  }
}
