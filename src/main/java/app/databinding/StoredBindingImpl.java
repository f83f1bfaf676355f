/*
 * Binds a bottom sheet with four clickable views: the constructor maps five slots into
 * ViewBottomSheetStoredBinding and builds four click listeners with source ids 1 to 4.
 * executeBindings attaches them to the common-questions, call-support, call-keeper and close views
 * on a full rebind. _internalCallbackOnClick turns each id into a call on the StoredActivity held
 * in mFunction. mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for a new activity and
 * bit 0x2 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;

import com.calrotix.app.stored.StoredActivity;

public final class StoredBindingImpl extends ViewBottomSheetStoredBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final View.OnClickListener mCallback78;
    /**
     * Source ids: 1 for mCallback76 on commonQuestionsStored, 2 for mCallback77 on
     * callSupportStored, 3 for mCallback78 on callKeeperStored, 4 for mCallback79 on
     * closeModalStored.
     */
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback77;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The activity is read from mFunction on each click, so a click before setFunction, or
        // after null was passed, does nothing.
        switch(sourceId) {
            case 3: {
                StoredActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCallKeeper();
                }
                break;
            }
            case 4: {
                StoredActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCloseModal();
                }
                break;
            }
            case 1: {
                StoredActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCommonQuestions();
                }
                break;
            }
            case 2: {
                StoredActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCallSupport();
                }
                break;
            }
        }
    }
    static {
        sIncludes = null;
        // No id table: the root and all four clickable views carry binding tags, so mapBindings
        // finds them by tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    public StoredBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root at 0 and the four clickable views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings read, now that the views are held in fields.
        this.bottomSheetStored.setTag(null);
        this.callKeeperStored.setTag(null);
        this.callSupportStored.setTag(null);
        this.closeModalStored.setTag(null);
        this.commonQuestionsStored.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new ClickForwarder(this, 3);
        mCallback79 = new ClickForwarder(this, 4);
        mCallback76 = new ClickForwarder(this, 1);
        mCallback77 = new ClickForwarder(this, 2);
        // Called after the listener fields are set, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any earlier bits, and it alone makes executeBindings attach every
            // listener.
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
        // Only id 1 is accepted; any other id returns false and the value is not stored.
        if (1 == variableId) {
            setFunction((StoredActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(@Nullable StoredActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so listeners stay as they are; the
            // handlers see the new activity on the next click.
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
            // Read and cleared together under the lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 0x2 from the constructor, so all four listeners are
        // attached; a later pass after only setFunction sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callKeeperStored.setOnClickListener(mCallback78);
            this.callSupportStored.setOnClickListener(mCallback77);
            this.closeModalStored.setOnClickListener(mCallback79);
            this.commonQuestionsStored.setOnClickListener(mCallback76);
        }
    }

}
