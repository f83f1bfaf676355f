/*
 * Binds a coordinator-layout root that embeds two included layouts, content_booked and
 * view_bottom_sheet_booked, plus one extra view found by id, and keeps their rebinding in step.
 * The constructor maps the views into a 4-slot array, hands slots 1 to 3 to the parent class, then
 * registers both child bindings so their changes set this binding's dirty bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so
 * refreshing the parent also refreshes the included layouts. Dirty state is one long guarded by
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class BookedLayoutBinding extends ActivityBookedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 4 slots to match the 4 bindings that mapBindings fills. Index 0 is the
        // root that holds the includes, and the two include layouts land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_booked", "view_bottom_sheet_booked"},
            new int[] {1, 2},
            new int[] {R.layout.content_booked,
                R.layout.view_bottom_sheet_booked});
        // Views that have an id but no binding expression are listed here so mapBindings can still
        // place them; overlapViewReservation goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlapViewReservation, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BookedLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array whose slot order matches the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed field per included binding, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.ContentBookedBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (app.databinding.ViewBottomSheetBookedBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding routes its changes into onFieldChange as
        // local field 0 or 1. A new include would need the same call.
        setContainedBinding(this.contentBooked);
        setContainedBinding(this.viewBottomSheetBooked);
        setRootTag(root);
        // Runs last, so every field is already set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the bit that has no source field. The children
                // are not flagged here; their own invalidateAll calls below refresh them.
                mDirtyFlags = 0x4L;
        }
        contentBooked.invalidateAll();
        viewBottomSheetBooked.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or a pending rebind in either child, counts as pending. The lock is
            // released before the children are queried.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBooked.hasPendingBindings()) {
            return true;
        }
        if (viewBottomSheetBooked.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings as well, so their observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentBooked.setLifecycleOwner(lifecycleOwner);
        viewBottomSheetBooked.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the content include and 1 is the bottom-sheet include,
                // matching the flag mapping below. Any other id returns false and leaves the flags
                // unchanged.
                return onChangeContentBooked((app.databinding.ContentBookedBinding) object, fieldId);
            case 1 :
                return onChangeViewBottomSheetBooked((app.databinding.ViewBottomSheetBookedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBooked(app.databinding.ContentBookedBinding object, int fieldId) {
        // Only fieldId 0 sets this binding's bit and returns true to request a rebind; any other
        // property id of the child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottomSheetBooked(app.databinding.ViewBottomSheetBookedBinding object, int fieldId) {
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
            // There are no expressions of its own to evaluate, so this method clears the flags and
            // then drives each child through its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBooked);
        executeBindingsOn(viewBottomSheetBooked);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBooked
        flag 1 (0x2L): viewBottomSheetBooked
        flag 2 (0x4L): null
    flag mapping end*/
}
