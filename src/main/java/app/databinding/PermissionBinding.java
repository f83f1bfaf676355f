/*
 * Binds a permission dialog layout to a PermissionDialog, sending taps on its close view to
 * onClose and on its givePermission view to onGivePermission. The constructor fills six binding
 * slots, three of them through the resource-id table, creates two ClickForwarders with source ids
 * 1 and 2, and calls invalidateAll. The next executeBindings pass sees bit 0x2 and attaches both
 * listeners. setFunction only stores the dialog, because each tap reads mFunction when it happens
 * and does nothing if it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotix.app.R;

public final class PermissionBinding extends ViewDialogPermissionBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, message and animation views are found by resource id and placed in slots 3, 4
        // and 5; they are handed to the superclass but receive no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_title, 3);
        sViewsWithIds.put(R.id.permission_message, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public PermissionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: slot 0 is the root RelativeLayout, kept as mboundView0, and slots 1
        // to 5 are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.close.setTag(null);
        this.givePermission.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize root
        setRootTag(root);
        // listeners
        mCallback146 = new app.click.ClickForwarder(this, 1);
        // Source id 2 selects onGivePermission in _internalCallbackOnClick and id 1, on
        // mCallback146, selects onClose; executeBindings pairs them with givePermission and close.
        mCallback147 = new app.click.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the listener bit and discards any pending 0x1 function bit.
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
        // Only variable id 1 is accepted; other ids leave the binding unchanged and return false.
        if (1 == variableId) {
            setFunction((app.dialog.PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable app.dialog.PermissionDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            // The function bit marks work as pending, but executeBindings never acts on it.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // function.onClose()
                // function
                app.dialog.PermissionDialog mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // With no dialog attached, a tap on close is ignored rather than throwing.
                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onClose();
                }
                break;
            }
            case 2: {
                // function.onGivePermission()
                // function
                app.dialog.PermissionDialog mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onGivePermission();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a bit set mid-pass waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback146);
            this.givePermission.setOnClickListener(mCallback147);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
