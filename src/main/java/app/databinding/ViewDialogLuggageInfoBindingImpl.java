/*
 * Concrete binding for the luggage-info dialog layout that sends clicks on the back icon to the
 * LuggageInfoDialog handler's onClose. The constructor maps four slots, keeps the root
 * RelativeLayout, creates one click forwarder with source id 1, and calls invalidateAll.
 * mDirtyFlags, guarded by this object's lock, uses bit 0x1 for a handler change and 0x2 for a full
 * rebind. Only the full rebind attaches the listener, because the callback reads mFunction when
 * each click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.LuggageInfoDialog;

import com.calrotix.app.R;

public final class ViewDialogLuggageInfoBindingImpl extends ViewDialogLuggageInfoBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header and title have ids but no expressions, so they take slots 2 and 3. back is slot 1
        // and the root is slot 0.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End Dirty Flags
    
    public ViewDialogLuggageInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDialogLuggageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.back.setTag(null);
        // The root is kept only in this class, because the parent constructor does not take it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new app.click.ClickForwarder(this, 1);
        // Runs after mCallback63 is created, so the requested rebind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value with the full-rebind bit alone.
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
            setFunction((LuggageInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable LuggageInfoDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so changing the handler does not reattach
            // the listener.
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
        // After invalidateAll the flags are 0x2 and the listener is set. After only setFunction
        // they are 0x1, and this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback63);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // function
        LuggageInfoDialog function = mFunction;
        // function != null
        boolean functionJavaLangObjectNull = false;



        functionJavaLangObjectNull = (function) != (null);
        // Clicks made while no handler is set are ignored.
        if (functionJavaLangObjectNull) {

            // sourceId is not checked, so any click reaching here closes the dialog.
            function.onClose();
        }
    }
}
