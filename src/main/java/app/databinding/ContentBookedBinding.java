/*
 * Declares typed view references and a BookedActivity variable for the content_booked layout; a
 * concrete subclass implements setFunction and does the actual binding. The constructor receives
 * every view already located and stores it in a public final field, so callers reach views such as
 * price or talkWithSupport without lookups. Each static inflate and bind method ends in
 * inflateInternal or bind with the content_booked layout, and uses DataBindingUtil's default
 * component when none is given. The booked screen's layout binding casts its first include slot to
 * this type and registers it as a contained binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.book.BookedActivity;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

public abstract class ContentBookedBinding extends ViewDataBinding {


    /**
     * Every view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final RelativeLayout actions;

    @NonNull
    public final AppCompatTextView discount;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView dropLocationReservation;

    @NonNull
    public final TextView dropTimeReservation;

    @NonNull
    public final AppCompatImageView editDrop;

    @NonNull
    public final AppCompatImageView editDropTime;

    @NonNull
    public final AppCompatImageView editLuggage;

    @NonNull
    public final AppCompatImageView editPickup;

    @NonNull
    public final AppCompatImageView editPickupTime;

    @NonNull
    public final AppCompatImageView iconDrop;

    @NonNull
    public final AppCompatImageView iconDropTime;

    @NonNull
    public final AppCompatImageView iconLuggage;

    @NonNull
    public final AppCompatImageView iconPickup;

    @NonNull
    public final AppCompatImageView iconPickupTime;

    @NonNull
    public final TextView luggageReservation;

    @NonNull
    public final AppCompatImageView moreOptionsReservation;

    @NonNull
    public final AppCompatImageView okImage;

    @NonNull
    public final TextView pickupLocationReservation;

    @NonNull
    public final TextView pickupTimeReservation;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceDescription;

    @NonNull
    public final TextView shortId;

    @NonNull
    public final Button talkWithSupport;

    /**
     * AutofitTextView is a view class from the app's own views package, not a platform widget.
     */
    @NonNull
    public final AutofitTextView textViewChangeRequestInfoAlert;

    @Bindable
    public BookedActivity mFunction;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * are stored in the fields of the same name below.
     */
    public ContentBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout actions, AppCompatTextView discount, View divider,
            TextView dropLocationReservation, TextView dropTimeReservation,
            AppCompatImageView editDrop, AppCompatImageView editDropTime,
            AppCompatImageView editLuggage, AppCompatImageView editPickup,
            AppCompatImageView editPickupTime, AppCompatImageView iconDrop,
            AppCompatImageView iconDropTime, AppCompatImageView iconLuggage,
            AppCompatImageView iconPickup, AppCompatImageView iconPickupTime,
            TextView luggageReservation, AppCompatImageView moreOptionsReservation,
            AppCompatImageView okImage, TextView pickupLocationReservation,
            TextView pickupTimeReservation, TextView price, TextView priceDescription,
            TextView shortId, Button talkWithSupport,
            AutofitTextView textViewChangeRequestInfoAlert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.discount = discount;
        this.divider = divider;
        this.dropLocationReservation = dropLocationReservation;
        this.dropTimeReservation = dropTimeReservation;
        this.editDrop = editDrop;
        this.editDropTime = editDropTime;
        this.editLuggage = editLuggage;
        this.editPickup = editPickup;
        this.editPickupTime = editPickupTime;
        this.iconDrop = iconDrop;
        this.iconDropTime = iconDropTime;
        this.iconLuggage = iconLuggage;
        this.iconPickup = iconPickup;
        this.iconPickupTime = iconPickupTime;
        this.luggageReservation = luggageReservation;
        this.moreOptionsReservation = moreOptionsReservation;
        this.okImage = okImage;
        this.pickupLocationReservation = pickupLocationReservation;
        this.pickupTimeReservation = pickupTimeReservation;
        this.price = price;
        this.priceDescription = priceDescription;
        this.shortId = shortId;
        this.talkWithSupport = talkWithSupport;
        this.textViewChangeRequestInfoAlert = textViewChangeRequestInfoAlert;
    }

    /**
     * The subclass implements this, and its version also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setFunction(@Nullable BookedActivity Function);

    @Nullable
    public BookedActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static ContentBookedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default binding component. With attachToRoot true the layout
        // is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentBookedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentBookedBinding bind(@NonNull View view) {
        // Expects a view that was inflated from content_booked.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBookedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the return type, so callers get a ContentBookedBinding
        // without casting.
        return ViewDataBinding.<ContentBookedBinding>inflateInternal(inflater, R.layout.content_booked, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContentBookedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ContentBookedBinding>inflateInternal(inflater, R.layout.content_booked, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ContentBookedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the content_booked layout resolving to this binding class.
        return (ContentBookedBinding)bind(component, view, R.layout.content_booked);
    }
}
