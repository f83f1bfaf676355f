/*
 * Binds the content_pickup_dt layout to a typed object holding thirteen views: a Lottie animation,
 * an image view, an image button, a button with its containing LinearLayout, two RecyclerViews,
 * two RelativeLayout panels, two TextViews, another LinearLayout and an AutofitTextView, plus a
 * PickupDTActivity variable. Subclasses supply setFunction; getFunction only reads mFunction back.
 * Callers build an instance with inflate or bind. The overloads without a component forward null
 * to the deprecated overloads, and those pass the content_pickup_dt layout id to ViewDataBinding
 * and cast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.pickupdt.PickupDTActivity;

public abstract class ContentPickupDtBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final AppCompatImageView back;
    public final ImageButton chat;
    public final Button continuePickupTimeButton;
    public final LinearLayout continuePickupTimeButtonLayout;
    public final RecyclerView daysPickerPickup;
    public final RelativeLayout emptySlotsPickup;
    public final TextView emptySlotsText;
    public final RelativeLayout header;
    public final LinearLayout inputContent;
    public final TextView monthAndYearText;
    public final RecyclerView recyclerViewPickupTimes;
    public final AutofitTextView textViewAlertsTimes;
    /**
     * Read by getFunction but never assigned in this class, so it is null until a subclass stores
     * a value.
     */
    public PickupDTActivity mFunction;

    /**
     * Every view is passed in already found; the fields are final, so a binding keeps the same
     * view objects for its whole life.
     */
    public ContentPickupDtBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , AppCompatImageView back
            , ImageButton chat
            , Button continuePickupTimeButton
            , LinearLayout continuePickupTimeButtonLayout
            , RecyclerView daysPickerPickup
            , RelativeLayout emptySlotsPickup
            , TextView emptySlotsText
            , RelativeLayout header
            , LinearLayout inputContent
            , TextView monthAndYearText
            , RecyclerView recyclerViewPickupTimes
            , AutofitTextView textViewAlertsTimes
    ) {
        // The superclass must be set up before the view fields are filled, as Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.back = back;
        this.chat = chat;
        this.continuePickupTimeButton = continuePickupTimeButton;
        this.continuePickupTimeButtonLayout = continuePickupTimeButtonLayout;
        this.daysPickerPickup = daysPickerPickup;
        this.emptySlotsPickup = emptySlotsPickup;
        this.emptySlotsText = emptySlotsText;
        this.header = header;
        this.inputContent = inputContent;
        this.monthAndYearText = monthAndYearText;
        this.recyclerViewPickupTimes = recyclerViewPickupTimes;
        this.textViewAlertsTimes = textViewAlertsTimes;
    }

    /**
     * Abstract so each concrete subclass decides how storing the activity marks the binding for
     * rebinding.
     */
    public abstract void setFunction(PickupDTActivity Function);

    public PickupDTActivity getFunction() {
        return mFunction;
    }

    public static ContentPickupDtBinding inflate(LayoutInflater inflater) {
        // reads the shared binder mapper; the value itself is not used
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null root means the layout is inflated detached, because the two-argument overload
        // passes attachToRoot as false.
        return inflate(inflater, null);
    }

    public static ContentPickupDtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Keeps the caller's root and attach choice and only adds a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ContentPickupDtBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates content_pickup_dt by id; the cast fails if ViewDataBinding returns a binding of
        // another type.
        return (ContentPickupDtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_pickup_dt, null, false, component);
    }

    @Deprecated
    public static ContentPickupDtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same as the overload above but honours root and attachToRoot, so the view can be added
        // to the given parent at once.
        return (ContentPickupDtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_pickup_dt, root, attachToRoot, component);
    }

    public static ContentPickupDtBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ContentPickupDtBinding bind(View view, Object component) {
        // Builds the binding for a view that was inflated elsewhere, keyed on the
        // content_pickup_dt layout id.
        return (ContentPickupDtBinding) ViewDataBinding.bind(component, view, R.layout.content_pickup_dt);
    }

}
