/*
 * Routes taps on the profile screen's back, personal data, settings, privacy policy and terms
 * views to the ProfileActivity held in mFunction. The constructor fills twenty view slots through
 * mapBindings, clears tags on the tagged views, creates five click forwarders with source ids 1 to
 * 5 and requests a full rebind. The next executeBindings sets those forwarders as click listeners,
 * and _internalCallbackOnClick turns each source id back into one activity method. mDirtyFlags is
 * read and written only inside blocks that lock this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.profile.ProfileActivity;

import app.click.ClickForwarder;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding implementation that forwards profile screen clicks to {@link ProfileActivity}.
 */

public final class ProfileBindingImpl extends ProfileBinding implements ClickForwarder.ClickCallback {

    // Bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 6 to 19; slots 0 to 5 (root, back and the four rows) have no entry and are
     * matched by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // 1 = function changed, 2 = full rebind
    private long mDirtyFlags = -1L;
    /**
     * Field suffixes do not follow source ids: mCallback26 is id 1 (back), 27 is id 2 (personal
     * data), 28 is id 3 (settings), 29 is id 4 (privacy policy) and 30 is id 5 (terms).
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.userPhotoProfile, 8);
        sViewsWithIds.put(R.id.userNameProfile, 9);
        sViewsWithIds.put(R.id.profileClaim, 10);
        sViewsWithIds.put(R.id.icon_personal_data, 11);
        sViewsWithIds.put(R.id.arrow_personal_data, 12);
        sViewsWithIds.put(R.id.icon_settings, 13);
        sViewsWithIds.put(R.id.arrow_settings, 14);
        sViewsWithIds.put(R.id.icon_privacy_policy, 15);
        sViewsWithIds.put(R.id.arrow_privacy_policy, 16);
        sViewsWithIds.put(R.id.icon_terms_and_conditions, 17);
        sViewsWithIds.put(R.id.arrow_terms_and_conditions, 18);
        sViewsWithIds.put(R.id.version, 19);
    }

    /**
     * Holds the ConstraintLayout root only so its tag can be cleared; the parent class has no
     * field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; for example slot 12
        // becomes arrowPersonalData, the first view argument, while slot 1 becomes back.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[1], (LinearLayout) bindings[6], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[17], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (TextView) bindings[10], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (CircleImageView) bindings[8], (TextView) bindings[19]);
        this.back.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalData.setTag(null);
        this.privacyPolicy.setTag(null);
        this.settings.setTag(null);
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // Creation order does not matter; what ties a listener to an action is the id given here
        // and the case with the same number below.
        this.mCallback27 = new ClickForwarder(this, 2);
        this.mCallback29 = new ClickForwarder(this, 4);
        this.mCallback30 = new ClickForwarder(this, 5);
        this.mCallback28 = new ClickForwarder(this, 3);
        this.mCallback26 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots are needed because the highest index, version, is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunction(@Nullable ProfileActivity Function) {
        // The new activity is picked up on the next click, so no listener needs rebinding; bit 1
        // only makes hasPendingBindings report true until the next pass.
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
            // Taking and zeroing the flags under one lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so all five listeners are set; after only
        // setFunction the flags are 1 and nothing is set.
        if ((dirtyFlags & 2) != 0) {
            this.back.setOnClickListener(this.mCallback26);
            this.personalData.setOnClickListener(this.mCallback27);
            this.privacyPolicy.setOnClickListener(this.mCallback29);
            this.settings.setOnClickListener(this.mCallback28);
            this.termsAndConditions.setOnClickListener(this.mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case checks for a function first, so a tap before setFunction, or after setting
        // null, does nothing.
        boolean hasFunction = false;
        ProfileActivity Function;
        switch (sourceId) {
            case 1:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onBack();
                }
                return;
            case 2:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onPersonalData();
                }
                return;
            case 3:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onSettings();
                }
                return;
            case 4:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onPrivacyPolicy();
                }
                return;
            case 5:
                Function = this.mFunction;
                if (Function != null) {
                    hasFunction = true;
                }
                if (hasFunction) {
                    Function.onTermsAndConditions();
                }
                return;
            // Unknown ids are ignored; this binding's forwarders only carry ids 1 to 5.
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 is rejected with false and leaves mFunction unchanged.
        if (1 == variableId) {
            setFunction((ProfileActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2, dropping a pending bit 1, which needs no work of its own.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
