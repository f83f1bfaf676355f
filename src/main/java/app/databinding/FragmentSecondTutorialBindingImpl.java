/*
 * Concrete binding for fragment_second_tutorial that maps three views with ids, plus the root,
 * into the base fields. It has no variables and no observed fields. Its dirty flag therefore holds
 * a single bit, which invalidateAll sets and executeBindings clears without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class FragmentSecondTutorialBindingImpl extends FragmentSecondTutorialBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 3; slot 0 is the RelativeLayout root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tutorialTitle, 1);
    sViewsWithIds.put(R.id.tutorialDescription, 2);
    sViewsWithIds.put(R.id.animation_view, 3);
  }

  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentSecondTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, indices 0 to 3, which match the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSecondTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[2]
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  /**
   * No variable ids exist here, yet every call reports true and ignores the value.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
