/*
 * Connects the welcome screen's phone field and sign-in view to a WelcomeActivity kept in
 * mFunction. The constructor maps seven slots, builds a click forwarder with source id 2 and an
 * after-text-changed forwarder with source id 1, and requests a full rebind. On that pass
 * executeBindings installs the text watcher on phoneNumber and the click listener on signInButton.
 * Each later edit or tap reads mFunction at that moment and calls onPhone with the edited text or
 * onSignIn. Flag access locks this.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.kenburns.KenBurnsView;
import com.calrotix.app.welcome.WelcomeActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.AfterTextChangedForwarder;
import app.click.ClickForwarder;

/**
 * Binding implementation that forwards sign-in clicks and phone input to {@link WelcomeActivity}.
 */

public final class WelcomeBindingImpl extends WelcomeBinding implements ClickForwarder.ClickCallback, AfterTextChangedForwarder.AfterTextChangedCallback {

    // Bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 come from ids; root, phoneNumber and signInButton in slots 0 to 2 are found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // 1 = function changed, 2 = full rebind
    private long mDirtyFlags = -1L;
    /**
     * Ids 2 and 1 stay distinct across the two forwarder types, though each handler here ignores
     * the id since it has a single source.
     */
    private final View.OnClickListener mCallback142;
    private final TextViewBindingAdapter.AfterTextChanged mCallback141;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 6);
    }

    /**
     * Kept only so the root's tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CountryCodePicker) bindings[5], (LinearLayout) bindings[4], (KenBurnsView) bindings[3], (EditText) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        this.mCallback142 = new ClickForwarder(this, 2);
        this.mCallback141 = new AfterTextChangedForwarder(this, 1);
        invalidateAll();
    }

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunction(@Nullable WelcomeActivity Function) {
        // No listener update is needed since both handlers read mFunction on each event.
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
            // Snapshot and reset happen under one lock so a flag raised during the pass survives
            // it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Only the after-text-changed slot is filled and the other three are null; the adapter
            // replaces the watcher it added earlier, so repeated full rebinds do not stack
            // watchers.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, this.mCallback141, null);
            this.signInButton.setOnClickListener(this.mCallback142);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ignores sourceId because id 2 is the only click source; a null function drops the tap.
        WelcomeActivity Function = this.mFunction;
        boolean hasFunction = false;
        if (Function != null) {
            hasFunction = true;
        }
        if (hasFunction) {
            Function.onSignIn();
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // callbackArg_0 is the field's Editable after the change, passed to onPhone as is.
        WelcomeActivity Function = this.mFunction;
        boolean hasFunction = false;
        if (Function != null) {
            hasFunction = true;
        }
        if (hasFunction) {
            Function.onPhone(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; the cast throws ClassCastException if the value is not a
        // WelcomeActivity.
        if (1 == variableId) {
            setFunction((WelcomeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this path sets bit 2, the one bit that makes executeBindings attach the
            // listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
