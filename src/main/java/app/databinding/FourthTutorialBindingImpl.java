/*
 * Binds a layout with a RelativeLayout root, a title, a description and an animation view, none of
 * which has bound data. The three child views are found by id through sViewsWithIds into slots 1
 * to 3 and handed to the superclass in reverse slot order, with the root in slot 0. The dirty flag
 * only records that a pass is pending, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class FourthTutorialBindingImpl extends FirstTutorialFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The id map puts the title in slot 1, the description in slot 2 and the animation in slot
        // 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorialTitle, 1);
        sViewsWithIds.put(R.id.tutorialDescription, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
    }

    /**
     * A single bit, 0x1, means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public FourthTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FourthTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[2]
                , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Nothing is stored here, and every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a pass only clears the pending bit, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
