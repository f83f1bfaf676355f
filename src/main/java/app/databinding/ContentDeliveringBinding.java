/*
 * Declares the binding type for the delivering content layout: it holds the DeliveringActivity
 * variable and fifteen view references supplied through the constructor. Its static factories
 * inflate or bind R.layout.content_delivering through ViewDataBinding and cast the result to this
 * type. The three-argument and one-argument inflate overloads and bind(View) pass a null binding
 * component to the deprecated overloads, which do the actual work. setFunction is left to
 * subclasses.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.delivering.DeliveringActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentDeliveringBinding extends ViewDataBinding  {

    // Variable getters and setters
    public abstract void setFunction(@Nullable com.calrotix.app.delivering.DeliveringActivity Function);
    /**
     * Returns mFunction directly, which is null until a value is stored.
     */
    @Nullable
    public com.calrotix.app.delivering.DeliveringActivity getFunction() { return mFunction; }

    /**
     * Null until set; getFunction reads it back unchanged.
     */
    @Nullable
    public com.calrotix.app.delivering.DeliveringActivity mFunction;

    // views
    @NonNull
    public final TextView arrivedDelivering;
    @NonNull
    public final Button callKeeperDelivering;
    @NonNull
    public final AutofitTextView carBrandDelivering;
    @NonNull
    public final CircleImageView carColorDelivering;
    @NonNull
    public final LinearLayout carInfo;
    @NonNull
    public final AutofitTextView carLicensePlateDelivering;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FloatingActionButton fitPaddingMap;
    @NonNull
    public final AutofitTextView keeperNameDelivering;
    @NonNull
    public final TextView keeperOnWayDelivering;
    @NonNull
    public final CircleImageView keeperPhotoDelivering;
    @NonNull
    public final MapView mapViewDeliveringLayout;
    @NonNull
    public final TextView meetingPointDelivering;
    @NonNull
    public final AppCompatImageView moreOptionsDelivering;
    @NonNull
    public final TextView timeDelivering;

    /**
     * localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding; each view argument is stored in the field of the same name.
     */
    public ContentDeliveringBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView arrivedDelivering
        , Button callKeeperDelivering
        , AutofitTextView carBrandDelivering
        , CircleImageView carColorDelivering
        , LinearLayout carInfo
        , AutofitTextView carLicensePlateDelivering
        , LinearLayout container
        , FloatingActionButton fitPaddingMap
        , AutofitTextView keeperNameDelivering
        , TextView keeperOnWayDelivering
        , CircleImageView keeperPhotoDelivering
        , MapView mapViewDeliveringLayout
        , TextView meetingPointDelivering
        , AppCompatImageView moreOptionsDelivering
        , TextView timeDelivering
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrivedDelivering = arrivedDelivering;
        this.callKeeperDelivering = callKeeperDelivering;
        this.carBrandDelivering = carBrandDelivering;
        this.carColorDelivering = carColorDelivering;
        this.carInfo = carInfo;
        this.carLicensePlateDelivering = carLicensePlateDelivering;
        this.container = container;
        this.fitPaddingMap = fitPaddingMap;
        this.keeperNameDelivering = keeperNameDelivering;
        this.keeperOnWayDelivering = keeperOnWayDelivering;
        this.keeperPhotoDelivering = keeperPhotoDelivering;
        this.mapViewDeliveringLayout = mapViewDeliveringLayout;
        this.meetingPointDelivering = meetingPointDelivering;
        this.moreOptionsDelivering = moreOptionsDelivering;
        this.timeDelivering = timeDelivering;
    }

    //region Inflate
    @NonNull
    public static ContentDeliveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with a null binding component to the overload below.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ContentDeliveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates content_delivering into root, attaching it only when
        // attachToParent is true, and returns the binding for that layout, which is cast to this
        // type.
        return (ContentDeliveringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_delivering, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ContentDeliveringBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Inflates with no parent view and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ContentDeliveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContentDeliveringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_delivering, null, false, bindingComponent);
    }

    public static ContentDeliveringBinding bind(@NonNull View view) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static ContentDeliveringBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument call is ViewDataBinding's static bind helper, which takes the
        // component first and the layout id last, not a call to this class's overload. It returns
        // the binding for a view already inflated from content_delivering.
        return (ContentDeliveringBinding)bind(bindingComponent, view, R.layout.content_delivering);
    }
    //endregion
}
