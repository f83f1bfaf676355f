/*
 * Connects a discount bottom sheet to a ResumeActivity handler through four click listeners and
 * one after-text-changed listener. The root, slot 0, is the LinearLayout discountBottomSheet
 * itself, so no separate root field is kept. Slots 1 to 5 are the clickable views and the input
 * field, and slots 6 to 8 are found by id. invalidateAll sets bit 0x2, so the first
 * executeBindings attaches every listener. Each callback reads mFunction when it fires and does
 * nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.AfterTextChangedForwarder;
import app.click.ClickForwarder;
import com.calrotix.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ResumeDiscountBindingImpl extends ResumeDiscountBinding implements ClickForwarder.ClickCallback, AfterTextChangedForwarder.AfterTextChangedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 8 are mapped by id. Slots 0 to 5 hold views with listeners, plus the
        // root, and their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag, 6);
        sViewsWithIds.put(R.id.claim, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final TextViewBindingAdapter.AfterTextChanged mCallback20;

    public ResumeDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResumeDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.applyDiscount.setTag(null);
        this.cancelDiscount.setTag(null);
        this.clearTextDiscount.setTag(null);
        this.closeDiscount.setTag(null);
        this.discountBottomSheet.setTag(null);
        this.discountInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickForwarder(this, 5);
        mCallback21 = new ClickForwarder(this, 3);
        mCallback22 = new ClickForwarder(this, 4);
        mCallback19 = new ClickForwarder(this, 1);
        // Forwards afterTextChanged events from discountInput with source id 2 to
        // _internalCallbackAfterTextChanged.
        mCallback20 = new AfterTextChangedForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that leads to listener setup.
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
        // Variable id 1 is the only one accepted. Other ids return false, and a non-null value of
        // another type makes the cast throw.
        if (1 == variableId) {
            setFunction((com.calrotix.app.resume.ResumeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes no view work. Every callback reads mFunction when it fires, so the new
     * handler applies immediately.
     */
    public void setFunction(@Nullable com.calrotix.app.resume.ResumeActivity Function) {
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
            case 5: {
                // localize variables for thread safety
                com.calrotix.app.resume.ResumeActivity function = mFunction;


                // A click on apply with no handler set does nothing.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onApplyDiscount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calrotix.app.resume.ResumeActivity function = mFunction;


                // The clear-text click is likewise ignored without a handler.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onClearText();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calrotix.app.resume.ResumeActivity function = mFunction;


                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onCancelDiscount();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.calrotix.app.resume.ResumeActivity function = mFunction;


                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onCloseDiscount();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one after-text source, id 2, exists. The Editable is
     * passed to onInputDiscount as it is, after every edit.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // localize variables for thread safety
        com.calrotix.app.resume.ResumeActivity function = mFunction;


        boolean functionNull = false;

        // function != null
        functionNull = (function) != (null);
        // With no handler set, text changes are not reported anywhere.
        if (functionNull) {



            function.onInputDiscount(editable);
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The wiring follows the ids: apply gets 5, cancel gets 4, clear gets 3 and close gets
            // 1.
            this.applyDiscount.setOnClickListener(mCallback23);
            this.cancelDiscount.setOnClickListener(mCallback22);
            this.clearTextDiscount.setOnClickListener(mCallback21);
            this.closeDiscount.setOnClickListener(mCallback19);
                // Installs a single TextWatcher on discountInput with only the after-text hook
                // set. The before, on and attribute-changed hooks are left null.
                TextViewBindingAdapter.setTextWatcher(this.discountInput, null,
            (null),
            mCallback20, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
