/*
 * Concrete binding for the pickup date-time content layout that sends clicks on the continue, back
 * and chat views to a PickupDTActivity handler. The constructor maps fourteen view slots into
 * ContentPickupDtBinding's fields, builds three click forwarders with source ids 1 to 3, and calls
 * invalidateAll. mDirtyFlags holds two bits under this object's lock: 0x1 when the handler changes
 * and 0x2 for a full rebind. executeBindings attaches the listeners only for 0x2. Each click is
 * dispatched by source id and is ignored while no handler is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class ActivityPickupDtBinding extends ContentPickupDtBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 13. Slot 0 is the root and slots 1 to 3 are the three
        // clickable views.
        sViewsWithIds.put(R.id.continuePickupTimeButtonLayout, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.input_content, 6);
        sViewsWithIds.put(R.id.monthAndYearText, 7);
        sViewsWithIds.put(R.id.daysPickerPickup, 8);
        sViewsWithIds.put(R.id.textViewAlertsTimes, 9);
        sViewsWithIds.put(R.id.recyclerViewPickupTimes, 10);
        sViewsWithIds.put(R.id.emptySlotsPickup, 11);
        sViewsWithIds.put(R.id.emptySlotsText, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Source id 1, attached to continuePickupTimeButton. Id 2 goes to back and id 3 to chat.
     */
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;
    
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End Dirty Flags
    
    public ActivityPickupDtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 covers the largest index used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPickupDtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[9]
            );
        this.back.setTag(null);
        this.chat.setTag(null);
        this.continuePickupTimeButton.setTag(null);
        // The root RelativeLayout is kept only in this class, because the parent constructor does
        // not take it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new app.click.ClickForwarder(this, 3);
        mCallback135 = new app.click.ClickForwarder(this, 1);
        mCallback136 = new app.click.ClickForwarder(this, 2);
        // Called after the listeners exist, so the rebind it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the next executeBindings
                // attaches all three listeners.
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
        // Only variable id 1 is accepted. The cast throws ClassCastException for a non-null value
        // of another type.
        if (1 == variableId) {
            setFunction((com.calrotix.app.pickupdt.PickupDTActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.pickupdt.PickupDTActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The listeners read mFunction at click
            // time, so a new handler takes effect without reattaching them.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and the test passes. After only setFunction they
        // are 0x1, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback136);
            this.chat.setOnClickListener(mCallback137);
            this.continuePickupTimeButton.setOnClickListener(mCallback135);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // function
        com.calrotix.app.pickupdt.PickupDTActivity function = mFunction;
        // function != null
        boolean functionJavaLangObjectNull = false;



        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {
            // The ids match the forwarders: 1 is continue, 2 is back, 3 is chat. Any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    function.onContinue();
                    break;
                }
                case 2: {
                    function.onBack();
                    break;
                }
                case 3: {
                    function.onChat();
                    break;
                }
            }
        }
    }
}
