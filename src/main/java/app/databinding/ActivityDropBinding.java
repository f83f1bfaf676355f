/*
 * Typed holder for the views of the activity_drop layout: two nested layout bindings and one plain
 * overlay view, each set once in the constructor and never reassigned. The static inflate and bind
 * methods are the entry points. The short forms pass a null component down to the deprecated
 * forms. Those forms hand R.layout.activity_drop to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ActivityDropBinding extends ViewDataBinding {
  @NonNull
  public final ContentDropBinding contentDrop;

  @NonNull
  public final View overlapViewDrop;

  @NonNull
  public final DropBottomSheetBinding viewBottomSheetDrop;

  /**
   * Only stores the given views, which must already come from the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observed fields.
   */
  public ActivityDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDropBinding contentDrop, View overlapViewDrop,
      DropBottomSheetBinding viewBottomSheetDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDrop = contentDrop;
    this.overlapViewDrop = overlapViewDrop;
    this.viewBottomSheetDrop = viewBottomSheetDrop;
  }

  @NonNull
  public static ActivityDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the shared binder mapper; the default component is null.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDropBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Null selects the LayoutInflater, Object overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDropBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropBinding>inflateInternal(inflater, R.layout.activity_drop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDropBinding>inflateInternal(inflater, R.layout.activity_drop, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDropBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind, not to a
    // method of this class.
    return (ActivityDropBinding)bind(component, view, R.layout.activity_drop);
  }
}
