/*
 * Holds typed references to the two views of the activity_drop_dt layout: an included content
 * binding and an overlap view. Each static factory either inflates that layout or attaches to a
 * view tree that is already inflated. All of them end in the library's inflateInternal or bind
 * call with the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ActivityDropDtBinding extends ViewDataBinding {


  
  /**
   * Binding of the included content layout, so its own views are reached through it and not
   * through this class.
   */
  public final ContentDropDtBinding contentDropDt;
  public final View overlapViewDropTime;
  public ActivityDropDtBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ContentDropDtBinding contentDropDt
    , android.view.View overlapViewDropTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDropDt = contentDropDt;
    this.overlapViewDropTime = overlapViewDropTime;
  }

  public static ActivityDropDtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches the binding util so its mapper is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }


  /**
   * Passes the optional binding component through; the non-deprecated overload calls this with
   * null.
   */
  @Deprecated
  public static ActivityDropDtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ActivityDropDtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_drop_dt, root, attachToRoot, component));
  }


  public static ActivityDropDtBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }


  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @Deprecated
  public static ActivityDropDtBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ActivityDropDtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_drop_dt, null, false, component));
  }


  public static ActivityDropDtBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }


  @Deprecated
  public static ActivityDropDtBinding bind(View view, Object component) {
    return ((ActivityDropDtBinding)bind(component, view, R.layout.activity_drop_dt));
  }
}
