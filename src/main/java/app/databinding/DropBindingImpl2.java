/*
 * Wires a bottom sheet's close and continue views to a DropActivity held in the function variable.
 * The constructor maps the inflated views, creates two click forwarders with source ids 1 and 2,
 * and calls invalidateAll, so the first executeBindings attaches those forwarders as click
 * listeners. A click comes back through _internalCallbackOnClick, which reads the function set at
 * that moment and calls onCloseModal or onContinue. mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them reads or writes it while
 * locking this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.drop.DropActivity;

import app.click.ClickForwarder;

/**
 * Binding implementation that forwards drop bottom sheet clicks to {@link DropActivity}.
 */

public final class DropBindingImpl2 extends DropBottomSheetBinding implements ClickForwarder.ClickCallback {

    // Bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 2 have no entry here and are
     * found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // 1 = function changed, 2 = full rebind
    private long mDirtyFlags = -1L;
    /**
     * Listeners are built once and kept; the source id given to each forwarder (1 for close, 2 for
     * continue) is the value _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.placeImageDrop, 5);
        sViewsWithIds.put(R.id.placeNameDropText, 6);
        sViewsWithIds.put(R.id.placeRegionDropText, 7);
        sViewsWithIds.put(R.id.terminalsViewDrop, 8);
        sViewsWithIds.put(R.id.textViewAlertsTimes, 9);
        sViewsWithIds.put(R.id.recyclerViewTerminalsDrop, 10);
    }

    public DropBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10, the highest index used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DropBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (LinearLayout) bindings[4], (AppCompatImageView) bindings[3], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[5], (AutofitTextView) bindings[6], (AutofitTextView) bindings[7], (RecyclerView) bindings[10], (LinearLayout) bindings[8], (AutofitTextView) bindings[9]);
        // Clearing tags after mapping removes the binding markers from the tagged views.
        this.bottomSheetDrop.setTag(null);
        this.close.setTag(null);
        this.dropContinue.setTag(null);
        setRootTag(root);
        this.mCallback74 = new ClickForwarder(this, 1);
        this.mCallback75 = new ClickForwarder(this, 2);
        // Sets the full-rebind bit so listeners get attached on the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunction(@Nullable DropActivity Function) {
        // Only bit 1 is set here, and executeBindings acts on bit 2 alone, so a new function is
        // not pushed into any view; it still takes effect because the click handler reads
        // mFunction when a click arrives.
        this.mFunction = Function;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a flag set while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a flags value of 1 from setFunction alone
        // skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.close.setOnClickListener(this.mCallback74);
            this.dropContinue.setOnClickListener(this.mCallback75);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null function makes a click do nothing rather than throw.
        boolean hasFunction = false;
        DropActivity Function;
        switch (sourceId) {
            case 1:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onCloseModal();
                }
                return;
            case 2:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onContinue();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable; other ids return false so the caller knows nothing was set.
        if (1 == variableId) {
            setFunction((DropActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending bit 1, which is harmless since bit 1 triggers no
            // work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
