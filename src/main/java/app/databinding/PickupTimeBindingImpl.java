/*
 * Binds a coordinator layout that includes the content_pickup_dt layout and holds an overlap view.
 * The included binding is registered as observed field 0, so its changes come back through
 * onFieldChange and mark this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the included binding, so callers drive both through this
 * object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class PickupTimeBindingImpl extends PickupDtActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: slot 0 is the root, the include under the root fills slot 1 using
        // content_pickup_dt, and the overlap view, found by id, fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_pickup_dt"}, new int[]{1}, new int[]{R.layout.content_pickup_dt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlapViewPickupTime, 2);
    }

    private long mDirtyFlags = -1L;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public PickupTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PickupTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the field that setContainedBinding fills with
        // contentPickupDt.
        super(bindingComponent, root, 1
                , (app.databinding.ContentPickupDtBinding) bindings[1]
                , (android.view.View) bindings[2]
        );
        setContainedBinding(this.contentPickupDt);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included views.
        contentPickupDt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (contentPickupDt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        contentPickupDt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentPickupDt((app.databinding.ContentPickupDtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentPickupDt(app.databinding.ContentPickupDtBinding ContentPickupDt, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1 and returns true. Any other fieldId returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run after the flags are cleared, so the included layout updates in
        // the same pass.
        executeBindingsOn(contentPickupDt);
    }
}
