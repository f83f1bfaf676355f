/*
 * Connects the rate dialog's two buttons to a RateDialog. Construction maps six views, three by
 * tag and three by id, and creates ClickForwarders with source ids 1 and 2. The first
 * executeBindings attaches them, with skip taking id 1 and rate taking id 2. A click reads
 * mFunction at that moment and calls onSkip or onRate, and does nothing while no dialog is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.R;
import app.dialog.RateDialog;

public final class RatingDialogBindingImpl extends ViewDialogRateBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title, content and divider are found by id into slots 3 to 5. Slot 0 is the root and
        // slots 1 and 2 hold the two tagged buttons.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Stays -1 until invalidateAll sets it to 0x2, the bit that makes executeBindings attach the
     * button listeners.
     */
    private long mDirtyFlags = -1L;

    public RatingDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately; only its tag is cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rate.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickForwarder(this, 2);
        mCallback64 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, dropping a pending 0x1; only 0x2 is tested later.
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
        // Only id 1 is accepted. Its value must be a RateDialog or null, otherwise the cast
        // throws.
        if (1 == variableId) {
            setFunction((RateDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(@Nullable RateDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 0x1 causes no binding work; the listeners read mFunction on each click, so the
            // new dialog is used from the next click on.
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
            // Taken and zeroed together under the lock, so flags raised while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after a full invalidation, so setFunction alone never
        // reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rate.setOnClickListener(mCallback65);
            this.skip.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                // A single read of the field, so the null test and the call see the same object
                // even if setFunction runs on another thread.
                RateDialog function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onSkip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                RateDialog function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onRate();
                }
                break;
            }
        }
    }
}
