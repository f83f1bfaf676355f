/*
 * Connects three buttons of the pickup bottom sheet, close, later and now, to methods of a
 * PickupActivity held in mFunction. The constructor maps 13 views into the parent's fields and
 * creates three ClickForwarder listeners tagged 1 to 3. When dirty bit 0x2 is set, executeBindings
 * attaches those listeners. A click returns through _internalCallbackOnClick, which reads
 * mFunction at that moment and calls onCloseModal, pickupLater or pickupNow. setFunction only
 * marks bit 0x1 and notifies, because the listeners look up the current activity on every click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotix.app.R;
import app.click.ClickForwarder;

public final class PickupBottomSheetBinding extends ViewBottomSheetPickupBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // These are views that mapBindings must place without any expressions. Slots 0 to 3 are
        // not listed; they are the views whose tags are reset below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.placeImage, 6);
        sViewsWithIds.put(R.id.placeNameText, 7);
        sViewsWithIds.put(R.id.placeRegionText, 8);
        sViewsWithIds.put(R.id.terminalsView, 9);
        sViewsWithIds.put(R.id.textViewAlertsTimes, 10);
        sViewsWithIds.put(R.id.recyclerViewTerminals, 11);
        sViewsWithIds.put(R.id.actions, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public PickupBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PickupBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: bindings[12]
        // comes first and bindings[0] second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[7]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[10]
            );
        this.bottomSheet.setTag(null);
        this.close.setTag(null);
        this.later.setTag(null);
        this.now.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new ClickForwarder(this, 2);
        mCallback134 = new ClickForwarder(this, 3);
        mCallback132 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings checks before it
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to PickupActivity, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setFunction((com.calrotix.app.pickup.PickupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.pickup.PickupActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings ignores it because the listeners already
            // defer to mFunction at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because a local field count of 0 means nothing is observed, so every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // function != null
        boolean FunctionJavaLangObjectNull = false;
        // function.pickupLater()
        com.calrotix.app.pickup.PickupActivity function1 = mFunction;
        // function.onCloseModal()
        com.calrotix.app.pickup.PickupActivity function = mFunction;
        // function.pickupNow()
        com.calrotix.app.pickup.PickupActivity function2 = mFunction;



        // Only ids 1 to 3 are handled; any other sourceId passes through without effect.
        switch(sourceId) {
            case 2: {
                // function != null
                FunctionJavaLangObjectNull = (function1) != (null);



                if (FunctionJavaLangObjectNull) {

                    function1.pickupLater();
                }
                break;
            }
            case 1: {
                // function != null
                FunctionJavaLangObjectNull = (function) != (null);



                if (FunctionJavaLangObjectNull) {

                    function.onCloseModal();
                }
                break;
            }
            case 3: {
                // function != null
                FunctionJavaLangObjectNull = (function2) != (null);



                if (FunctionJavaLangObjectNull) {

                    function2.pickupNow();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setFunction that races this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags equal 0x2, so the first pass attaches all three
        // listeners. A later setFunction alone sets only 0x1 and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback132);
            this.later.setOnClickListener(mCallback133);
            this.now.setOnClickListener(mCallback134);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
