/*
 * Binds the pickup screen, a coordinator layout holding two included layouts, content_pickup and
 * view_bottom_sheet_pickup, plus an overlap view found by id. It has no variable and attaches no
 * listeners; its job is to keep the two child bindings in step with it. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to both children. A field-0 change in
 * either child marks this binding dirty, and executeBindings runs the children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class PickupBottomSheetBindingImpl extends ActivityPickupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the included layouts and 3 is the
        // overlap view. The include list is registered on slot 0, so both layouts sit directly in
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"content_pickup", "view_bottom_sheet_pickup"}
            , new int[] {1, 2}
            , new int[] {com.calrotix.app.R.layout.content_pickup, com.calrotix.app.R.layout.view_bottom_sheet_pickup});
        sViewsWithIds = new SparseIntArray();
        // Looked up by id and stored in slot 3.
        sViewsWithIds.put(R.id.overlapView, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PickupBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PickupBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings, which onFieldChange handles as
        // field 0, the bottom sheet, and field 1, the content.
        super(bindingComponent, root, 2
            , (PickupActivityBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (ViewBottomSheetPickupBinding) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebinds are driven from here.
        setContainedBinding(this.contentPickup);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewBottomSheetPickup);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, while 0x1 and 0x2 record child changes.
                // executeBindings tests none of these bits and clears them all.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redraws the included layouts.
        contentPickup.invalidateAll();
        viewBottomSheetPickup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (contentPickup.hasPendingBindings()) {
            return true;
        }
        if (viewBottomSheetPickup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layouts follow the same lifecycle.
        contentPickup.setLifecycleOwner(lifecycleOwner);
        viewBottomSheetPickup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottomSheetPickup((ViewBottomSheetPickupBinding) object, fieldId);
            case 1 :
                return onChangeContentPickup((PickupActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBottomSheetPickup(ViewBottomSheetPickupBinding ViewBottomSheetPickup, int fieldId) {
        // Only field id 0 of the child marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentPickup(PickupActivityBinding ContentPickup, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings; the children are always executed, whatever the flags
        // were.
        executeBindingsOn(contentPickup);
        executeBindingsOn(viewBottomSheetPickup);
    }
}
