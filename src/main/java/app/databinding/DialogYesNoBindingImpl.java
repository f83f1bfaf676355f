/*
 * Routes clicks on the dialog's yes and no buttons to a YesNoDialog handler. The constructor maps
 * six view slots: 0 is the root, 1 is yes, 2 is no, and 3 to 5 are title, content and divider. It
 * then creates ClickForwarder listeners tagged 1 for yes and 2 for no. invalidateAll sets bit 0x2,
 * and the next executeBindings attaches both listeners. Each click reads mFunction when it
 * happens, so the handler can be replaced at any time without rebinding.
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

public final class DialogYesNoBindingImpl extends DialogYesNoBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the non-clickable views are looked up by id. Slots 0 to 2 are the root and the two
        // buttons, whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback35;

    public DialogYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-slot array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogYesNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.no.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickForwarder(this, 2);
        mCallback35 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers listener setup, and assigning it discards a pending 0x1,
                // which has no effect anyway.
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
        // Only variable id 1 is accepted. Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setFunction((app.dialog.YesNoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes no view work in executeBindings. The new handler is picked up because each
     * click reads mFunction afresh.
     */
    public void setFunction(@Nullable app.dialog.YesNoDialog Function) {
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
            case 2: {
                // localize variables for thread safety
                app.dialog.YesNoDialog function = mFunction;


                // If no handler is set when the no button is clicked, nothing happens.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onNo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                app.dialog.YesNoDialog function = mFunction;


                // The same null check guards the yes button.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onYes();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a flag raised during binding
        // survives to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, with flags 0x3 after invalidateAll followed by setFunction, the 0x2 bit
        // attaches mCallback36 to no and mCallback35 to yes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.no.setOnClickListener(mCallback36);
            this.yes.setOnClickListener(mCallback35);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
