/*
 * Typed holder for the row_cities layout's three views: a CardView, an image view and a name
 * TextView. It has no bound variables; the static factories inflate or bind row_cities by its
 * resource id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class RowCitiesBinding extends ViewDataBinding {


  
  public final androidx.appcompat.widget.AppCompatImageView cityImage;
  public final android.widget.TextView cityName;
  public final androidx.cardview.widget.CardView image;
  /**
   * Stores the three views as passed; each parameter has a distinct type, so swapped arguments
   * fail to compile.
   */
  public RowCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView cityImage
    , android.widget.TextView cityName
    , androidx.cardview.widget.CardView image
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityImage = cityImage;
    this.cityName = cityName;
    this.image = image;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row; the binding is
   * returned either way.
   */
  public static RowCitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches the binding util so its mapper is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }


  @Deprecated
  public static RowCitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((RowCitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_cities, root, attachToRoot, component));
  }


  public static RowCitiesBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }


  /**
   * Inflates with no parent, so the row's root layout parameters are not resolved against a
   * container.
   */
  @Deprecated
  public static RowCitiesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((RowCitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_cities, null, false, component));
  }


  public static RowCitiesBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }


  @Deprecated
  public static RowCitiesBinding bind(View view, Object component) {
    return ((RowCitiesBinding)bind(component, view, R.layout.row_cities));
  }
}
