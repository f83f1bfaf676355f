/*
 * Concrete binding for the verification screen. It builds its view references from the inflated
 * tree, installs three click listeners on the first rebind, and routes every click to the current
 * VerificationActivity. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll sets bit 0x2 and setFunction sets bit 0x1. executeBindings consumes the flags, and
 * only bit 0x2 leads to listeners being attached. A ClickForwarder built with a source id calls
 * _internalCallbackOnClick with that id, where the id selects onBack, onResend or
 * onContinueButton.
 */
package app.databinding;

import android.view.View;

import app.click.ClickForwarder;

public final class VerificationActivityBindingImpl extends ActivityVerificationBinding implements ClickForwarder.ClickCallback {

    /**
     * Null because mapBindings is told there are no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Finds the views for slots 4 and 5 by id. Slots 0 to 3 are the views whose tags are reset
        // to null further down.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrotix.app.R.id.title, 4);
        sViewsWithIds.put(com.calrotix.app.R.id.verificationCodeInput, 5);
    }
    private final View.OnClickListener mContinueCallback;
    private final View.OnClickListener mBackCallback;
    private final View.OnClickListener mResendCallback;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public VerificationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array. The private constructor then casts slot 0 to the
        // root ConstraintLayout and slots 1 to 5 to the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerificationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[2]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[4]
            , (com.calrotix.app.core.utils.views.verificationcode.VerificationCodeEditText) bindings[5]
        );
        // Clears the tags that mapBindings relied on before the views are exposed for ordinary
        // use.
        this.back.setTag(null);
        this.continueButtonVerification.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.resend.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners, dispatched back to _internalCallbackOnClick by source id
        mContinueCallback = new ClickForwarder(this, 3);
        // Source ids: 1 for back, 2 for resend, 3 for continue. They must match the case labels in
        // _internalCallbackOnClick.
        mBackCallback = new ClickForwarder(this, 1);
        mResendCallback = new ClickForwarder(this, 2);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; that bit alone never
                // triggers work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including only 0x1 after a setFunction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "function"
        if (1 == variableId) {
            setFunction((com.calrotix.app.verification.VerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(com.calrotix.app.verification.VerificationActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Marks the function bit under the same lock executeBindings uses when it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 and requests a rebind. The listeners read mFunction at click
        // time, so a new activity takes effect without reattaching them.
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
            // Takes a snapshot of the flags and clears them in one locked step, so a flag set
            // while bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners, so a setFunction without a later invalidateAll does
        // not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mBackCallback);
            this.continueButtonVerification.setOnClickListener(mContinueCallback);
            this.resend.setOnClickListener(mResendCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean hasFunction = false;
                // Reads mFunction once into a local, so the null check and the call use the same
                // reference. If no activity is set, the click is ignored.
                com.calrotix.app.verification.VerificationActivity function = mFunction;

                hasFunction = (function) != (null);
                if (hasFunction) {
                    function.onBack();
                }
                break;
            }
            case 2: {
                boolean hasFunction = false;
                com.calrotix.app.verification.VerificationActivity function = mFunction;

                hasFunction = (function) != (null);
                if (hasFunction) {
                    function.onResend();
                }
                break;
            }
            case 3: {
                boolean hasFunction = false;
                com.calrotix.app.verification.VerificationActivity function = mFunction;

                hasFunction = (function) != (null);
                if (hasFunction) {
                    function.onContinueButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
