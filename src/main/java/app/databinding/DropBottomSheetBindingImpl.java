/*
 * Binds a coordinator layout that includes two child layouts, content_drop and
 * view_bottom_sheet_drop, plus one overlap view. The two child bindings are registered as
 * contained bindings, so their change notifications arrive in onFieldChange as local fields 0 and
 * 1 and set dirty bits 0x1 and 0x2. Bit 0x4 stands for a full invalidate. Invalidation, pending
 * checks, the lifecycle owner and rebinding are each forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrotix.app.R;

public final class DropBottomSheetBindingImpl extends ActivityDropBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: slot 0 is the root, whose includes fill slot 1 with content_drop and slot 2 with
    // view_bottom_sheet_drop; slot 3 is the overlap view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"content_drop", "view_bottom_sheet_drop"},
        new int[] {1, 2},
        new int[] {R.layout.content_drop, R.layout.view_bottom_sheet_drop});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlapViewDrop, 3);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public DropBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DropBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves one observed slot per included binding; these are the ids
    // onFieldChange switches on.
    super(bindingComponent, root, 2
        , (ContentDropBinding) bindings[1]
        , (android.view.View) bindings[3]
        , (DropBottomSheetBinding) bindings[2]
        );
    setContainedBinding(this.contentDrop);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.viewBottomSheetDrop);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, since each keeps its own dirty flags and would otherwise keep
    // stale bindings.
    contentDrop.invalidateAll();
    viewBottomSheetDrop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with clean flags here, this reports pending work if either child has any.
    if (contentDrop.hasPendingBindings()) {
        return true;
    }
    if (viewBottomSheetDrop.hasPendingBindings()) {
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentDrop.setLifecycleOwner(lifecycleOwner);
    viewBottomSheetDrop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentDrop((ContentDropBinding) object, fieldId);
      case 1 :
        return onChangeViewBottomSheetDrop((DropBottomSheetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentDrop(ContentDropBinding ContentDrop, int fieldId) {
    // Only field id 0 marks this binding dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBottomSheetDrop(DropBottomSheetBinding ViewBottomSheetDrop, int fieldId) {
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
    // Clears all bits without testing them, so both children are rebound on every pass whether or
    // not they changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(contentDrop);
    executeBindingsOn(viewBottomSheetDrop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
