/*
 * Concrete binding for activity_resume that owns two included child bindings and keeps them in
 * step with itself. Static tables describe the layout once: two includes under the root at slots 1
 * and 2, and the overlay view found by id at slot 3. mapBindings turns these tables into an array
 * that the private constructor reads. A long of dirty bits records what needs rebinding: bit 0 for
 * the bottom sheet, bit 1 for the content, and bit 2 for a full invalidation. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.BR;
import com.calrotix.app.R;

public final class ActivityResumeBindingImpl extends ActivityResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root coordinator at 0, the two includes at 1 and 2, and the overlay at
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are read position by position, so the include tag, slot index and
        // layout id for each child must stay in the same order.
        sIncludes.setIncludes(0,
            new String[] {"content_resume", "view_bottom_sheet_resume_discount"},
            new int[] {1, 2},
            new int[] {R.layout.content_resume, R.layout.view_bottom_sheet_resume_discount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlapViewResume, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which are the ids onFieldChange switches
        // on.
        super(bindingComponent, root, 2
            , (ContentResumeBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (ResumeDiscountBinding) bindings[2]
            );
        setContainedBinding(this.contentResume);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewBottomSheetResumeDiscount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits are replaced; for example, flags
                // of 0x3 become 0x4, which still counts as pending.
                mDirtyFlags = 0x4L;
        }
        contentResume.invalidateAll();
        viewBottomSheetResumeDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentResume.hasPendingBindings()) {
            return true;
        }
        if (viewBottomSheetResumeDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentResume.setLifecycleOwner(lifecycleOwner);
        viewBottomSheetResumeDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids differ from array slots: id 0 is the bottom sheet (slot 2) and id 1 is the
        // content (slot 1).
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottomSheetResumeDiscount((ResumeDiscountBinding) object, fieldId);
            case 1 :
                return onChangeContentResume((ContentResumeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBottomSheetResumeDiscount(ResumeDiscountBinding ViewBottomSheetResumeDiscount, int fieldId) {
        // Only a whole-child notification sets a bit; any other field id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentResume(ContentResumeBinding ContentResume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentResume);
        executeBindingsOn(viewBottomSheetResumeDiscount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBottomSheetResumeDiscount
        flag 1 (0x2L): contentResume
        flag 2 (0x4L): null
    flag mapping end*/
}
