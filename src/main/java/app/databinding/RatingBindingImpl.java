/*
 * Routes the rating screen's submit and skip clicks to a RatingActivity handler. Four slots are
 * mapped: 0 is the root, 1 is the submit Button, 2 is the skip TextView, and 3 is the rating bar,
 * found by id. ClickForwarder ids 1 and 2 are created in the constructor and attached on the first
 * executeBindings pass, which invalidateAll triggers through bit 0x2. Clicks read mFunction when
 * they happen, so the handler can be set after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.R;

public final class RatingBindingImpl extends RatingActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar is found by id. The root and the two clickable views use slots 0 to
        // 2 and have their tags cleared after mapping.
        sViewsWithIds.put(R.id.ratingBar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;

    public RatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrotix.app.core.utils.views.rating.SimpleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipRating.setTag(null);
        this.submitRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ClickForwarder(this, 1);
        mCallback119 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that causes view work, so setting it alone is enough to
                // reattach both listeners.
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
        // Accepts only variable id 1. Other ids return false. A non-null value of the wrong type
        // makes the cast throw.
        if (1 == variableId) {
            setFunction((com.calrotix.app.rating.RatingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which executeBindings skips. Clicks still reach the new handler because
     * mFunction is read on every click.
     */
    public void setFunction(@Nullable com.calrotix.app.rating.RatingActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrotix.app.rating.RatingActivity function = mFunction;


                // A submit click with no handler set is ignored.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onSubmitRating();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrotix.app.rating.RatingActivity function = mFunction;


                // A skip click with no handler set is ignored.
                boolean functionNull = false;

                // function != null
                functionNull = (function) != (null);
                if (functionNull) {




                    function.onSkipRating();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The lock covers only the copy and clear of the flags. The listeners are set outside the
        // lock, on the thread that runs the binding pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If only 0x1 is pending, for example after setFunction, this block is skipped and the
        // existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipRating.setOnClickListener(mCallback119);
            this.submitRating.setOnClickListener(mCallback118);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
