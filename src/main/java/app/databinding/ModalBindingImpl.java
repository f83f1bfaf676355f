/*
 * Connects a terms dialog layout's back and yes views to a TermsDialog stored as the function
 * variable. Construction maps seven view slots, keeps the RelativeLayout root in mboundView0,
 * builds two click forwarders with source ids 1 and 2 and requests a full rebind. executeBindings
 * then installs the forwarders, and _internalCallbackOnClick routes each click to onClose or onYes
 * on whatever function is set at click time. Every flag read and write locks this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;

import app.click.ClickForwarder;
import app.dialog.TermsDialog;

/**
 * Binding implementation that forwards close and confirm clicks to {@link TermsDialog}.
 */

public final class ModalBindingImpl extends TermsConditionsDialogBinding implements ClickForwarder.ClickCallback {

    // Bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 come from view ids; slots 0 to 2 (root, back, yes) are not listed and are
     * located by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // 1 = function changed, 2 = full rebind
    private long mDirtyFlags = -1L;
    /**
     * Source id 1 pairs with back and onClose, id 2 with yes and onYes.
     */
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.terms, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }

    /**
     * The parent class exposes no field for the root, so this binding keeps its own reference in
     * order to clear its tag.
     */
    private final RelativeLayout mboundView0;

    public ModalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the inflated views: a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[6], (AppCompatImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (Button) bindings[2]);

        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        this.mCallback72 = new ClickForwarder(this, 1);
        this.mCallback73 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunction(@Nullable TermsDialog Function) {
        // Setting the function needs no view update because the listeners look up mFunction on
        // each click; bit 1 only marks the binding as pending.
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
            // Snapshot and reset happen under one lock so a flag raised during the pass is not
            // dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so listeners are installed once per invalidation.
        if ((dirtyFlags & 2) != 0) {
            this.back.setOnClickListener(this.mCallback72);
            this.yes.setOnClickListener(this.mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no function set, the click is ignored.
        boolean hasFunction = false;
        TermsDialog Function;
        switch (sourceId) {
            case 1:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onClose();
                }
                return;
            case 2:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onYes();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for variable id 1, after casting the value to TermsDialog; a value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            setFunction((TermsDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
