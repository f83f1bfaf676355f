/*
 * Concrete binding for a CoordinatorLayout that includes two child layouts, content_stored and
 * view_bottom_sheet_stored, and wires them into StoredBinding as nested bindings. It has no
 * variables or listeners of its own. Its work is to pass invalidation, the lifecycle owner and
 * execution on to the two children, and to track their changes in mDirtyFlags. Change
 * notifications from the children arrive through onFieldChange as local fields 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrotix.app.R;

public final class BottomSheetStoredBindingImpl extends StoredBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // The root in slot 0 includes content_stored into slot 1 and view_bottom_sheet_stored into
    // slot 2. The overlap view is found by id and goes into slot 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"content_stored", "view_bottom_sheet_stored"},
        new int[] {1, 2},
        new int[] {R.layout.content_stored,
        R.layout.view_bottom_sheet_stored});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlapViewStored, 3);
  }

  public BottomSheetStoredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetStoredBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two included bindings, which are observed as local
    // fields 0 and 1.
    super(bindingComponent, root, 2
        , (ContentStoredBinding) bindings[1]
        , (View) bindings[3]
        , (ViewBottomSheetStoredBinding) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each child as a contained binding, so a rebind request from either child is
    // handled through this parent. Both lines use the fields the superclass has just set from
    // slots 1 and 2.
    setContainedBinding(this.contentStored);
    setContainedBinding(this.viewBottomSheetStored);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is invalidate-all, while bits 0x1 and 0x2 mark a change in content_stored or in
        // view_bottom_sheet_stored. Both children are invalidated as well, so the whole tree gets
        // rebound.
        mDirtyFlags = 0x4L;
    }
    contentStored.invalidateAll();
    viewBottomSheetStored.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending work here.
    if (contentStored.hasPendingBindings()) {
        return true;
    }
    if (viewBottomSheetStored.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so nothing is stored whatever the id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentStored((ContentStoredBinding) object, fieldId);
      case 1 :
        return onChangeViewBottomSheetStored((ViewBottomSheetStoredBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentStored(ContentStoredBinding ContentStored,
      int fieldId) {
    // fieldId 0 sets bit 0x1 and returns true. Any other field id returns false and leaves the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
        return false;
  }
  private boolean onChangeViewBottomSheetStored(ViewBottomSheetStoredBinding ViewBottomSheetStored,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
        return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentStored.setLifecycleOwner(lifecycleOwner);
    viewBottomSheetStored.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no view expressions of its own, so the flags are simply cleared and the children
      // run their own bindings in include order.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(contentStored);
    executeBindingsOn(viewBottomSheetStored);
  }
}
