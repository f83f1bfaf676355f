/*
 * Concrete binding for view_calendar, which has no variables or expressions: construction locates
 * the three views, and the rebind cycle only clears a dirty flag. The constructor marks everything
 * dirty through invalidateAll, which also requests a rebind. executeBindings then resets the flag,
 * after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class CalendarViewBindingImpl extends CalendarViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 of the mapBindings array is the root, and these ids fill indices 1 and 2. This
    // matches the casts in the private constructor and the size 3 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_date_calendar_item, 1);
    sViewsWithIds.put(R.id.tv_day_calendar_item, 2);
  }

  private long mDirtyFlags = -1L;

  public CalendarViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the plain tag the root carried while mapBindings searched the hierarchy, before
    // setRootTag records this binding on it.
    this.clCalendarItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing anything.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
