/*
 * Binds the delivering activity's root layout, which includes two child layouts,
 * content_delivering and view_bottom_sheet_delivering. The constructor maps four slots, stores the
 * two child bindings and the overlap view, and registers each child with setContainedBinding so it
 * is driven by this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings pass through to both children. This class binds no views of its own; its dirty
 * bits only record that a child or the whole layout changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class DeliveringBindingImpl extends ActivityDeliveringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Slot 0, the root, includes two layouts whose bindings go to slots 1 and 2. 4 is the
        // total slot count, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"content_delivering", "view_bottom_sheet_delivering"}
            , new int[] {1, 2}
            , new int[] {R.layout.content_delivering, R.layout.view_bottom_sheet_delivering});
        sViewsWithIds = new SparseIntArray();
        // The overlap view has no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.overlapViewDelivering, 3);
    }
    /**
     * Bits: 0x1 means the content child changed, 0x2 the bottom-sheet child, 0x4 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    public DeliveringBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches contentDelivering and index 1 watches
        // viewBottomSheetDelivering, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ContentDeliveringBinding) bindings[1]
            , (View) bindings[3]
            , (DeliveringBottomSheetBinding) bindings[2]
            );
        setContainedBinding(this.contentDelivering);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewBottomSheetDelivering);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the parent's pass finds them dirty
        // too.
        contentDelivering.invalidateAll();
        viewBottomSheetDelivering.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (contentDelivering.hasPendingBindings()) {
            return true;
        }
        if (viewBottomSheetDelivering.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentDelivering.setLifecycleOwner(lifecycleOwner);
        viewBottomSheetDelivering.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDelivering((ContentDeliveringBinding) object, fieldId);
            case 1 :
                return onChangeViewBottomSheetDelivering((DeliveringBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDelivering(ContentDeliveringBinding contentDelivering, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottomSheetDelivering(DeliveringBottomSheetBinding viewBottomSheetDelivering, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared without being read: whichever bit was set, the only work is
            // running each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentDelivering);
        executeBindingsOn(viewBottomSheetDelivering);
    }

}
