/*
 * Binds a CoordinatorLayout screen that includes the content_drop_dt layout as a nested
 * ContentDropDtBinding in slot 1 and has one plain view, overlapViewDropTime, in slot 2. The outer
 * binding passes work on to the nested one: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on contentDropDt. Its one local field is the nested binding,
 * and it marks itself dirty when that binding reports a change to all properties.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DropTimeBindingImpl extends ActivityDropDtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array; the include entry at index 0 says the root holds
        // the content_drop_dt include, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_drop_dt"},
            new int[] {1},
            new int[] {com.calrotix.app.R.layout.content_drop_dt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrotix.app.R.id.overlapViewDropTime, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DropTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DropTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ContentDropDtBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Links the included binding to this one as its container, so the two are rebound
        // together.
        setContainedBinding(this.contentDropDt);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh reaches both layouts.
        contentDropDt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are clear.
        if (contentDropDt.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner, so both layouts follow one
        // lifecycle.
        contentDropDt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDropDt((ContentDropDtBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Asks for a rebind, by returning true, only for fieldId 0; any other property id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeContentDropDt(ContentDropDtBinding ContentDropDt, int fieldId) {
        // 0 stands for a change of all properties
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer layout has nothing of its own to apply, so after its flags are cleared the
        // pass only runs the included binding.
        executeBindingsOn(contentDropDt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDropDt
        flag 1 (0x2L): null
    flag mapping end*/
}
