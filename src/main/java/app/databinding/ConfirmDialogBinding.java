/*
 * Wires a dialog layout's close and confirm buttons to a TypeOfLuggageDialog held in mFunction.
 * The constructor maps 7 views, passes them to the parent and builds two ClickForwarder listeners
 * tagged 1 and 2. executeBindings attaches those listeners only when the 0x2 bit is set. Each
 * click returns through _internalCallbackOnClick, which reads mFunction at click time and calls
 * onClose or onConfirm. setFunction stores the target and marks it dirty, but the listeners never
 * need reattaching because they read the current value when clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotix.app.R;
import app.click.ClickForwarder;

public final class ConfirmDialogBinding extends ViewDialogTypeOfLuggageBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        // Slots 0, 1 and 2 are absent from this table. They are the root and the two buttons,
        // which have their tags reset and get listeners below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.typeOfLuggage, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ConfirmDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields, which is why
        // onFieldChange has no cases. The casts must follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ClickForwarder(this, 1);
        mCallback95 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the one executeBindings checks before it
                // attaches the click listeners.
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
        // Variable id 1 is the only id accepted. It goes through setFunction so the dirty bit and
        // change notification follow; any other id returns false.
        if (1 == variableId) {
            setFunction((app.dialog.TypeOfLuggageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable app.dialog.TypeOfLuggageDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so a new function does not
            // reattach listeners. Clicks pick up the new value because they read mFunction when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // function
        app.dialog.TypeOfLuggageDialog function = mFunction;
        // function.onConfirm()
        app.dialog.TypeOfLuggageDialog functionOnConfirm3 = mFunction;
        // function.onClose()
        app.dialog.TypeOfLuggageDialog functionOnClose1 = mFunction;
        // function != null
        boolean functionJavaLangObjectNull = false;



        switch(sourceId) {
            // sourceId 2 comes from the confirm forwarder. When the function is null, the click
            // does nothing instead of throwing.
            case 2: {
                // functionOnConfirm
                // function != null
                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {

                    functionOnConfirm3.onConfirm();
                }
                break;
            }
            case 1: {
                // functionOnClose
                // function != null
                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {

                    functionOnClose1.onClose();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the work below sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, and the constructor's invalidateAll
        // guarantees that happens at least once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback94);
            this.confirm.setOnClickListener(mCallback95);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
