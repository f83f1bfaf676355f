/*
 * Binds a tutorial page with a title, a description and an animation, and has no variables or
 * listeners. Views are mapped once in the constructor; after that the only state is mDirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears, so hasPendingBindings just reports
 * whether a rebind was requested since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

/**
 * Binding implementation for a tutorial page; it has no variables to bind.
 */

public final class TutorialBindingImpl extends FourthTutorialBinding {

    // Bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 3; slot 0 is the RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialTitle, 1);
        sViewsWithIds.put(R.id.tutorialDescription, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
    }

    private final RelativeLayout mboundView0;

    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: animation (3), description (2), then title (1).
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (AutofitTextView) bindings[2], (AutofitTextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        synchronized (this) {
            // No views depend on data, so clearing the flags is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this class has no variable
        // field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because a full rebind is the only kind of change.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
