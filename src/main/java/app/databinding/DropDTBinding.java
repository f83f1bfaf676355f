/*
 * Wires the drop date-and-time screen's three clickable views to a screen handler supplied through
 * setFunction. The constructor takes the view array built by mapBindings, passes the views to the
 * parent, and creates three ClickForwarder listeners, each holding this binding and a source id of
 * 1, 2 or 3. executeBindings attaches the listeners only when a full invalidation is pending. A
 * click arrives back in _internalCallbackOnClick, which switches on the id and calls onContinue,
 * onBack or onChat on whatever handler is set at that moment. A bit set in mDirtyFlags, guarded by
 * the object's monitor, marks work still to do.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class DropDTBinding extends ContentDropDtBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill array slots 4 to 12, the views that need no tag clearing. Slots 0 to 3
        // hold the root and the three clickable views.
        sViewsWithIds.put(R.id.continuePickupTimeButtonLayout, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.input_content, 6);
        sViewsWithIds.put(R.id.monthAndYearText, 7);
        sViewsWithIds.put(R.id.daysPickerDrop, 8);
        sViewsWithIds.put(R.id.recyclerViewDropDT, 9);
        sViewsWithIds.put(R.id.emptySlotsDrop, 10);
        sViewsWithIds.put(R.id.emptySlotsText, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
    }

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation. The initial all-ones value is
     * overwritten with 2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback144;
    @NonNull
    private final android.view.View.OnClickListener mCallback145;
    @NonNull
    private final android.view.View.OnClickListener mCallback143;

    public DropDTBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots, indexes 0 to 12, which matches the highest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DropDTBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Tags on these views locate them while the array is mapped; clearing them afterwards
        // frees the tag for other uses.
        this.back.setTag(null);
        this.chat.setTag(null);
        this.continueDropTimeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new app.click.ClickForwarder(this, 2);
        mCallback145 = new app.click.ClickForwarder(this, 3);
        mCallback143 = new app.click.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces any pending handler bit. The full rebind attaches
                // all listeners, and the listeners read the handler when a click happens, so no
                // handler update is lost.
                mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false with nothing stored.
        if (1 == variableId) {
            setFunction((com.calrotix.app.dropdt.DropDTActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.dropdt.DropDTActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Only the handler bit is set here. executeBindings does no work for it, because the
            // listeners read mFunction on each click, so a new handler takes effect without
            // touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 2, so the first pass attaches all three
        // listeners. A later setFunction leaves the flags at 1, and this test then skips all view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback144);
            this.chat.setOnClickListener(mCallback145);
            this.continueDropTimeButton.setOnClickListener(mCallback143);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // function
                com.calrotix.app.dropdt.DropDTActivity function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // With no handler set, a click does nothing.
                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onContinue();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // function
                com.calrotix.app.dropdt.DropDTActivity function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // function
                com.calrotix.app.dropdt.DropDTActivity function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onChat();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
