/*
 * Concrete binding for the collecting screen, built on CollectingActivityBinding. It nests the
 * content_collecting and view_bottom_sheet_collecting bindings under a coordinator root and an
 * overlap view. The private constructor receives a four-slot array from mapBindings, guided by the
 * static include and id tables, then registers both children and requests the first rebind. Dirty
 * state lives in one long: bit 0 for the bottom sheet, bit 1 for the content, and bit 2 for
 * whole-binding invalidation. executeBindings clears it and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.BR;
import com.calrotix.app.R;

public final class CollectingBindingImpl extends CollectingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_collecting", "view_bottom_sheet_collecting"},
            new int[] {1, 2},
            new int[] {R.layout.content_collecting, R.layout.view_bottom_sheet_collecting});
        sViewsWithIds = new SparseIntArray();
        // overlapViewCollecting has no include tag, so it is located by its id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.overlapViewCollecting, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CollectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once; its array indexes follow the tables above, which
        // is why the casts below read slots 1, 3 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (app.databinding.ContentCollectingBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (app.databinding.ViewBottomSheetCollectingBinding) bindings[2]
            );
        // Each included binding is attached as a child before the constructor's invalidateAll,
        // which then invalidates both.
        setContainedBinding(this.contentCollecting);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewBottomSheetCollecting);
        setRootTag(root);
        // Runs last so every field it touches, including both children, is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        contentCollecting.invalidateAll();
        viewBottomSheetCollecting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the child checks run outside it and stop at
        // the first child with pending work.
        if (contentCollecting.hasPendingBindings()) {
            return true;
        }
        if (viewBottomSheetCollecting.hasPendingBindings()) {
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
        // Children get the same owner, so observers inside them follow the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        contentCollecting.setLifecycleOwner(lifecycleOwner);
        viewBottomSheetCollecting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottomSheetCollecting((app.databinding.ViewBottomSheetCollectingBinding) object, fieldId);
            case 1 :
                return onChangeContentCollecting((app.databinding.ContentCollectingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBottomSheetCollecting(app.databinding.ViewBottomSheetCollectingBinding ViewBottomSheetCollecting, int fieldId) {
        // For example, a BR._all change from the bottom sheet ORs in 0x1, so flags of 0x2 become
        // 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentCollecting(app.databinding.ContentCollectingBinding ContentCollecting, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentCollecting);
        executeBindingsOn(viewBottomSheetCollecting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBottomSheetCollecting
        flag 1 (0x2L): contentCollecting
        flag 2 (0x4L): null
    flag mapping end*/
}
