/*
 * Gives typed access to the fifteen views of the content_stored layout and holds a StoredActivity
 * variable. The views include texts for delivery date, location and luggage, a keeper name with a
 * circular photo, a luggage block, a more-options icon and a talk-with-support button. Callers
 * create an instance through inflate or bind and then pass the activity to setFunction, which a
 * subclass implements. Every non-deprecated factory forwards a null component to a deprecated
 * overload that calls ViewDataBinding with R.layout.content_stored. Inflating with a root and
 * attachToRoot set to true adds the layout to that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.calrotix.app.R;
import com.calrotix.app.stored.StoredActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentStoredBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final AppCompatImageView deliveryBagsInformationIcon;

  @NonNull
  public final TextView deliveryDateTime;

  @NonNull
  public final AppCompatImageView deliveryInformationIcon;

  @NonNull
  public final TextView deliveryLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editDeliveryPlace;

  @NonNull
  public final TextView keeperName;

  /**
   * Typed as CircleImageView, so the layout must use that class for this id, or the cast made
   * while mapping views fails.
   */
  @NonNull
  public final CircleImageView keeperPhoto;

  @NonNull
  public final TextView luggageInfo;

  @NonNull
  public final RelativeLayout luggageLayout;

  @NonNull
  public final AppCompatImageView moreOptionsStored;

  @NonNull
  public final AppCompatImageView okImage;

  @NonNull
  public final TextView shortId;

  @NonNull
  public final Button talkWithSupport;

  /**
   * Null until setFunction runs; getFunction returns this field unchanged.
   */
  @Nullable
  public StoredActivity mFunction;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Several parameters share a
   * type, so a subclass that swaps two of them still compiles but binds the wrong views.
   */
  public ContentStoredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomMenu, AppCompatImageView deliveryBagsInformationIcon,
      TextView deliveryDateTime, AppCompatImageView deliveryInformationIcon,
      TextView deliveryLocation, View divider, AppCompatImageView editDeliveryPlace,
      TextView keeperName, CircleImageView keeperPhoto, TextView luggageInfo,
      RelativeLayout luggageLayout, AppCompatImageView moreOptionsStored,
      AppCompatImageView okImage, TextView shortId, Button talkWithSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.deliveryBagsInformationIcon = deliveryBagsInformationIcon;
    this.deliveryDateTime = deliveryDateTime;
    this.deliveryInformationIcon = deliveryInformationIcon;
    this.deliveryLocation = deliveryLocation;
    this.divider = divider;
    this.editDeliveryPlace = editDeliveryPlace;
    this.keeperName = keeperName;
    this.keeperPhoto = keeperPhoto;
    this.luggageInfo = luggageInfo;
    this.luggageLayout = luggageLayout;
    this.moreOptionsStored = moreOptionsStored;
    this.okImage = okImage;
    this.shortId = shortId;
    this.talkWithSupport = talkWithSupport;
  }

  /**
   * Implemented by the subclass, which stores the activity and requests a rebind; writing
   * mFunction directly skips the rebind.
   */
  public abstract void setFunction(@Nullable StoredActivity Function);

  @Nullable
  public StoredActivity getFunction() {
    return mFunction;
  }

  @NonNull
  public static ContentStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding library is initialised first.
    DataBinderMapperImpl mapper = g_2.a;
    // Passes a null component to the four-argument overload, which inflates into root and attaches
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ContentStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentStoredBinding>inflateInternal(inflater, R.layout.content_stored, root, attachToRoot, component);
  }

  @NonNull
  public static ContentStoredBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    // The two-argument call resolves to the (LayoutInflater, Object) overload, so null is the
    // component and the layout gets no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ContentStoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentStoredBinding>inflateInternal(inflater, R.layout.content_stored, null, false, component);
  }

  public static ContentStoredBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component; the deprecated overload casts whatever ViewDataBinding's
    // bind returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ContentStoredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentStoredBinding)bind(component, view, R.layout.content_stored);
  }
}
