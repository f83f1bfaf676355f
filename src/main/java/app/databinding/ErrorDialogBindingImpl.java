/*
 * Binds the retry dialog's views and sends clicks on its close, retry and support views to a
 * RetryDialog. Views come from a seven-slot array, and the title, content and divider are placed
 * into slots 4 to 6 by id through sViewsWithIds. The constructor makes three click forwarders with
 * ids 1 to 3 and calls invalidateAll, so the first executeBindings attaches them. After that, each
 * click reads the current mFunction, so replacing the dialog needs no new listeners.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class ErrorDialogBindingImpl extends RetryDialogBinding implements app.click.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with the ids title, content and divider go to slots 4, 5 and 6. The constructor
        // passes them to the superclass and does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Bit 0x1 marks a new RetryDialog and bit 0x2 a full rebind that attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;

    public ErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.close.setTag(null);
        // The root RelativeLayout in slot 0 is kept here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retry.setTag(null);
        this.support.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new app.click.ClickForwarder(this, 2);
        mCallback39 = new app.click.ClickForwarder(this, 3);
        mCallback37 = new app.click.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing into them, so after invalidateAll only
            // the listener bit 0x2 is pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and other ids return false. A value that is not a
        // RetryDialog throws at the cast.
        if (1 == variableId) {
            setFunction((app.dialog.RetryDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(app.dialog.RetryDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property 1 are notified and a rebind is requested, but the pass that
        // follows sees only bit 0x1 and attaches nothing.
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
        synchronized (this) {
            // A snapshot is taken under the lock, so a setFunction that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If invalidateAll and then setFunction run, the flags are 0x3, and 0x3 & 0x2 is 0x2, so
        // the three listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback37);
            this.retry.setOnClickListener(mCallback38);
            this.support.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.dialog.RetryDialog function = this.mFunction;
        // localize variables for thread safety
        // app.dialog.RetryDialog Function != null
        boolean FunctionJavaLangObjectNull = false;
        // app.dialog.RetryDialog Function
        app.dialog.RetryDialog Function1 = null;



                // Until a RetryDialog is set, clicks do nothing. A sourceId outside 1 to 3 matches
                // no case and is ignored.
                FunctionJavaLangObjectNull = (function) != (null);
                if (FunctionJavaLangObjectNull) {



                    Function1 = function;
                }


                switch(sourceId) {
                    case 1: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onClose();
                        }
                        break;
                    }
                    case 2: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onRetry();
                        }
                        break;
                    }
                    case 3: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onTalkWithSupport();
                        }
                        break;
                    }
                }
    }
}
