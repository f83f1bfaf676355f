/*
 * Gives typed access to the nav_header_main layout: a name text, a circular photo and the
 * enclosing profile layout. The static inflate and bind factories pass R.layout.nav_header_main to
 * ViewDataBinding. No bindable variables are declared, so the three fields are the whole surface.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final RelativeLayout profile;

  /**
   * Stores the three views as given; the subclass must pass them in the order name, photo,
   * profile.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, CircleImageView photo, RelativeLayout profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.photo = photo;
    this.profile = profile;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    // Same pattern: a null component and the nav_header_main layout id end up in ViewDataBinding's
    // bind.
    return bind(view, null);
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
