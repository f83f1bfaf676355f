/*
 * Concrete binding for app_bar_main that has no variables of its own and drives its included
 * content_main binding. The constructor registers contentMain as observed local field 0, so a
 * change it reports lands in onFieldChange and sets bit 0x1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to contentMain. executeBindings clears the flags and then runs the
 * child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class AppBarMainBindingImpl extends AppBarMainBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root at index 0 includes content_main, whose binding fills slot 1 of the mapped array.
    sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
  }
  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the CoordinatorLayout root and 1 for the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MainContentBinding) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child as local field 0, matching the case in onFieldChange.
    setContainedBinding(this.contentMain);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full rebind here also rebinds content_main.
    contentMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are
    // clear.
    if (contentMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentMain((MainContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentMain(MainContentBinding ContentMain, int fieldId) {
    // Only fieldId 0 marks this binding dirty and returns true; any other id returns false.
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
    // Runs on every pass, whichever bits were set.
    executeBindingsOn(contentMain);
  }
  /* flag mapping
    flag 0 (0x1L): contentMain
    flag 1 (0x2L): null
  flag mapping end*/
}
