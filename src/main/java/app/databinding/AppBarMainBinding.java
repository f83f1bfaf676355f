/*
 * Abstract binding for the app_bar_main layout. Its only exposed member is contentMain, the
 * binding of an included content layout. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_bar_main, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  public final MainContentBinding contentMain;

  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainContentBinding contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so this binding keeps the same included binding for its whole life.
    this.contentMain = contentMain;
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root for the caller to place.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
  }

  public static AppBarMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(View view, Object bindingComponent) {
    return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
  }
}
