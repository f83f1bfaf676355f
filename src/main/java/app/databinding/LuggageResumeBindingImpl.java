/*
 * Binds a LinearLayout that holds pickup and drop location and time rows, each a TextView paired
 * with an AppCompatImageView, to the typed fields of ExpandResumeLuggageBinding. No expressions
 * are bound, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class LuggageResumeBindingImpl extends ExpandResumeLuggageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the eight ids to slots 1 to 8; slot 0 is the root, so mapBindings needs 9 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.editPickup, 1);
    sViewsWithIds.put(R.id.pickupLocationLuggageResume, 2);
    sViewsWithIds.put(R.id.editDrop, 3);
    sViewsWithIds.put(R.id.dropLocationLuggageResume, 4);
    sViewsWithIds.put(R.id.editPickupTime, 5);
    sViewsWithIds.put(R.id.pickupTimeLuggageResume, 6);
    sViewsWithIds.put(R.id.editDropTime, 7);
    sViewsWithIds.put(R.id.dropTimeLuggageResume, 8);
  }
  // views
  private final LinearLayout mboundView0;

  public LuggageResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LuggageResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in an order that differs from the slots: 4, 8, 3, 7, 1, 5, 2, 6.
    // That is drop location and drop time, then the four image views, then pickup location and
    // pickup time.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit: 0x1 means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; there is nothing to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
