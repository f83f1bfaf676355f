/*
 * Declares the abstract binding for the content_drop_dt layout. It exposes the layout's header,
 * back and chat controls, a day picker and a results RecyclerView, an empty-slots panel with its
 * text, a month-and-year label, and a continue button inside its own layout. A bindable mFunction
 * of type DropDTActivity holds the handler, which a concrete subclass installs through
 * setFunction. Every static inflate and bind overload passes the content_drop_dt layout id to
 * ViewDataBinding and casts what comes back, so that layout must map to a subclass of this class.
 * DropTimeBindingImpl holds an instance of this type as its included contentDropDt.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.dropdt.DropDTActivity;

public abstract class ContentDropDtBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.ImageButton chat;
    @NonNull
    public final android.widget.Button continueDropTimeButton;
    @NonNull
    public final android.widget.LinearLayout continuePickupTimeButtonLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daysPickerDrop;
    @NonNull
    public final android.widget.RelativeLayout emptySlotsDrop;
    @NonNull
    public final android.widget.TextView emptySlotsText;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.LinearLayout inputContent;
    @NonNull
    public final android.widget.TextView monthAndYearText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDropDT;
    @Bindable
    public DropDTActivity mFunction;

    /**
     * Each view is assigned by position and the parameters run in alphabetical order of field
     * name, so a subclass must pass its views in exactly this order.
     */
    public ContentDropDtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatImageView back
        , android.widget.ImageButton chat
        , android.widget.Button continueDropTimeButton
        , android.widget.LinearLayout continuePickupTimeButtonLayout
        , androidx.recyclerview.widget.RecyclerView daysPickerDrop
        , android.widget.RelativeLayout emptySlotsDrop
        , android.widget.TextView emptySlotsText
        , android.widget.RelativeLayout header
        , android.widget.LinearLayout inputContent
        , android.widget.TextView monthAndYearText
        , androidx.recyclerview.widget.RecyclerView recyclerViewDropDT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.back = back;
        this.chat = chat;
        this.continueDropTimeButton = continueDropTimeButton;
        this.continuePickupTimeButtonLayout = continuePickupTimeButtonLayout;
        this.daysPickerDrop = daysPickerDrop;
        this.emptySlotsDrop = emptySlotsDrop;
        this.emptySlotsText = emptySlotsText;
        this.header = header;
        this.inputContent = inputContent;
        this.monthAndYearText = monthAndYearText;
        this.recyclerViewDropDT = recyclerViewDropDT;
    }
    //getters and abstract setters 

    public abstract void setFunction(@Nullable DropDTActivity Function);
    @Nullable
    public DropDTActivity getFunction() {
        // Stays null until setFunction is called on the concrete binding.
        return mFunction;
    }

    @NonNull
    public static ContentDropDtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with no parent, so the inflated root gets no layout parameters from a parent
        // and is not attached to one.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ContentDropDtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false produces a standalone view tree that the caller
        // places.
        return ((ContentDropDtBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.content_drop_dt, null, false, component));
    }


    @NonNull
    public static ContentDropDtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root
        // during this call.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ContentDropDtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when content_drop_dt resolves to a subclass of this class.
        return ((ContentDropDtBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.content_drop_dt, root, attachToRoot, component));
    }


    @NonNull
    public static ContentDropDtBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Expects a view that was already inflated from content_drop_dt; a view from another
        // layout fails when the result is cast.
        return bind(view, null);

    }

    @Deprecated
    @NonNull
    public static ContentDropDtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds in place rather than inflating, and reuses the view hierarchy it is given.
        return ((ContentDropDtBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.content_drop_dt));

    }

}
