/*
 * Connects a booking layout to a BookedActivity handler by routing clicks on two views to that
 * handler. The constructor maps the inflated views into a 26-slot array and passes them to
 * ContentBookedBinding. It then creates two ClickForwarder listeners tagged 1 and 2 and calls
 * invalidateAll, so the first executeBindings pass attaches the listeners. On a click,
 * _internalCallbackOnClick reads mFunction at that moment, so setFunction works whether it is
 * called before or after the listeners are installed. mDirtyFlags is guarded by synchronizing on
 * the binding and records pending work between requestRebind and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.R;

public final class BookedBindingImpl extends ContentBookedBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 3 through 25. Slots 0 to 2 are absent from this map; they hold the
        // root and the two click targets, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actions, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.okImage, 5);
        sViewsWithIds.put(R.id.shortId, 6);
        sViewsWithIds.put(R.id.iconPickup, 7);
        sViewsWithIds.put(R.id.editPickup, 8);
        sViewsWithIds.put(R.id.pickupLocationReservation, 9);
        sViewsWithIds.put(R.id.editDrop, 10);
        sViewsWithIds.put(R.id.iconDrop, 11);
        sViewsWithIds.put(R.id.dropLocationReservation, 12);
        sViewsWithIds.put(R.id.editPickupTime, 13);
        sViewsWithIds.put(R.id.iconPickupTime, 14);
        sViewsWithIds.put(R.id.pickupTimeReservation, 15);
        sViewsWithIds.put(R.id.editDropTime, 16);
        sViewsWithIds.put(R.id.iconDropTime, 17);
        sViewsWithIds.put(R.id.dropTimeReservation, 18);
        sViewsWithIds.put(R.id.editLuggage, 19);
        sViewsWithIds.put(R.id.iconLuggage, 20);
        sViewsWithIds.put(R.id.luggageReservation, 21);
        sViewsWithIds.put(R.id.textViewChangeRequestInfoAlert, 22);
        sViewsWithIds.put(R.id.price, 23);
        sViewsWithIds.put(R.id.discount, 24);
        sViewsWithIds.put(R.id.priceDescription, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;

    public BookedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 through 25, matching the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BookedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast picks a slot by index, so the argument
        // order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptionsReservation.setTag(null);
        this.talkWithSupport.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up later
        // from that view.
        setRootTag(root);
        // listeners
        mCallback80 = new ClickForwarder(this, 1);
        mCallback81 = new ClickForwarder(this, 2);
        // Sets bit 0x2, the only bit executeBindings acts on, so the listeners get attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, which loses nothing because
                // executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFunction((com.calrotix.app.book.BookedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings ignores that bit. The new handler
     * still takes effect at once, because the click callbacks read mFunction on every click.
     */
    public void setFunction(@Nullable com.calrotix.app.book.BookedActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrotix.app.book.BookedActivity function = mFunction;


                // With no handler set, a click falls through and does nothing.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onMoreOptions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrotix.app.book.BookedActivity function = mFunction;


                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onTalkWithSupport();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.moreOptionsReservation.setOnClickListener(mCallback80);
            this.talkWithSupport.setOnClickListener(mCallback81);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
