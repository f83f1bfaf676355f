/*
 * Holds direct references to the fifteen views of the content_collecting layout, covering a map
 * view, keeper and car details and action controls. It also holds one bindable CollectingActivity
 * reference exposed as the function variable. The static inflate and bind factories all route
 * through ViewDataBinding with R.layout.content_collecting and return the concrete subclass. That
 * subclass supplies the views to the constructor and implements setFunction, while getFunction
 * simply returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrotix.app.R;
import com.calrotix.app.collecting.CollectingActivity;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentCollectingBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrived;

  @NonNull
  public final Button callKeeper;

  @NonNull
  public final AutofitTextView carBrand;

  @NonNull
  public final CircleImageView carColor;

  @NonNull
  public final LinearLayout carInfo;

  @NonNull
  public final AutofitTextView carLicensePlate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionButton fitPaddingMap;

  @NonNull
  public final AutofitTextView keeperName;

  @NonNull
  public final TextView keeperOnWayMessage;

  @NonNull
  public final CircleImageView keeperPhoto;

  @NonNull
  public final MapView mapViewLayout;

  @NonNull
  public final TextView meetingPoint;

  @NonNull
  public final AppCompatImageView moreOptions;

  @NonNull
  public final TextView timeCollecting;

  /**
   * Starts as null; getFunction returns it as stored, so callers must handle null until something
   * sets it.
   */
  @Bindable
  public CollectingActivity mFunction;

  /**
   * Fifteen views arrive by position. Several share a type: three AutofitTextViews, four
   * TextViews, two CircleImageViews and two LinearLayouts. Swapping two of the same type still
   * compiles but wires the wrong view.
   */
  public ContentCollectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrived, Button callKeeper, AutofitTextView carBrand, CircleImageView carColor,
      LinearLayout carInfo, AutofitTextView carLicensePlate, LinearLayout container,
      FloatingActionButton fitPaddingMap, AutofitTextView keeperName, TextView keeperOnWayMessage,
      CircleImageView keeperPhoto, MapView mapViewLayout, TextView meetingPoint,
      AppCompatImageView moreOptions, TextView timeCollecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrived = arrived;
    this.callKeeper = callKeeper;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carInfo = carInfo;
    this.carLicensePlate = carLicensePlate;
    this.container = container;
    this.fitPaddingMap = fitPaddingMap;
    this.keeperName = keeperName;
    this.keeperOnWayMessage = keeperOnWayMessage;
    this.keeperPhoto = keeperPhoto;
    this.mapViewLayout = mapViewLayout;
    this.meetingPoint = meetingPoint;
    this.moreOptions = moreOptions;
    this.timeCollecting = timeCollecting;
  }

  @NonNull
  public static ContentCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through, so the parent's layout params apply to
    // the root.
    return ViewDataBinding.<ContentCollectingBinding>inflateInternal(inflater, R.layout.content_collecting, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCollectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ContentCollectingBinding>inflateInternal(inflater, R.layout.content_collecting, null, false, component);
  }

  public static ContentCollectingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentCollectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one; the layout id tells
    // ViewDataBinding which binding class to expect.
    return (ContentCollectingBinding)bind(component, view, R.layout.content_collecting);
  }

  /**
   * Implemented by the concrete subclass; this class only declares the variable's setter.
   */
  public abstract void setFunction(@Nullable CollectingActivity Function);

  @Nullable
  public CollectingActivity getFunction() {
    return mFunction;
  }
}
