/*
 * Connects a yes/no dialog's two buttons to the CancelDialog handler supplied through setFunction.
 * The constructor passes the mapped views to the parent and builds two ClickForwarder listeners
 * with source ids 1 and 2. executeBindings attaches them when a full invalidation (bit 0x2) is
 * pending. On a click, _internalCallbackOnClick reads the current handler and calls onYes for id 1
 * or onNo for id 2. A handler change only sets bit 0x1, which needs no view work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class YesNoDialogBinding extends CancelDialogBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four views found by id take slots 3 to 6. Slots 0 to 2 are the root and the two
        // buttons, found through tags.
        sViewsWithIds.put(R.id.animation, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public YesNoDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YesNoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags after mapping frees the buttons' tags; the buttons are reached through
        // the parent's fields.
        this.no.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.click.ClickForwarder(this, 1);
        mCallback9 = new app.click.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value clears a pending handler bit. Nothing depends on that bit,
                // so a handler change is not lost.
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
        // Only id 1 is handled. A value that is not a CancelDialog makes the cast throw, and other
        // ids return false.
        if (1 == variableId) {
            setFunction((app.dialog.CancelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable app.dialog.CancelDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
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
        // The listeners are attached only for a full invalidation. A new handler is picked up at
        // click time from mFunction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.no.setOnClickListener(mCallback9);
            this.yes.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // function
                app.dialog.CancelDialog function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // No handler means the click is ignored.
                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onYes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // function
                app.dialog.CancelDialog function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onNo();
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
