/*
 * Concrete binding for activity_promotions that wires the back and apply views to click
 * forwarders, whose callbacks land in _internalCallbackOnClick. The constructor maps the layout's
 * views into an eight-slot array, casts each slot into the base fields and calls invalidateAll, so
 * the first executeBindings attaches both listeners. mDirtyFlags, guarded by synchronized(this),
 * records pending work: bit 0x2 asks for the one-time listener setup and bit 0x1 marks a new
 * Function. Each click reads mFunction when it fires, so a later setFunction takes effect without
 * reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.R;

public final class ActivityPromotionsBindingImpl extends ActivityPromotionsBinding implements ClickForwarder.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids take slots 3 to 7; slots 0 to 2 hold the root, back and apply views, which have
   * no entry in this id map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.animation, 5);
    sViewsWithIds.put(R.id.promoCode, 6);
    sViewsWithIds.put(R.id.claim, 7);
  }

  private final android.widget.RelativeLayout mboundView0;

  private final android.view.View.OnClickListener mCallback10;

  private final android.view.View.OnClickListener mCallback11;

  private long mDirtyFlags = -1;

  public ActivityPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 8 covers indices 0 to 7, which the next constructor casts; it has to change
    // together with those casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.Button) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared only on the three views that are not in sViewsWithIds, once mapBindings has
    // located them.
    this.apply.setTag(null);
    this.back.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new ClickForwarder(this, 1);
    mCallback11 = new ClickForwarder(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2. executeBindings acts only on 0x2, so dropping a
        // pending 0x1 loses nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x1 alone after setFunction, even though
        // executeBindings then does nothing visible.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is Function, and the cast throws ClassCastException for any other type.
    // Unknown ids return false without touching state.
    if (1 == variableId) {
      setFunction((com.calrotix.app.promotions.PromotionsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFunction(com.calrotix.app.promotions.PromotionsActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or runs after
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so a bit set while binding runs survives
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. Trace: the constructor sets 0x2 and the first
    // pass attaches both listeners; a later setFunction sets only 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.apply.setOnClickListener(mCallback11);
      this.back.setOnClickListener(mCallback10);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once into a local, so the null check and the call use the same instance even if
    // setFunction runs in between.
    com.calrotix.app.promotions.PromotionsActivity FunctionJavaLangObjectNull = mFunction;
    boolean FunctionJavaLangObjectNullJavaLangObjectNull = false;
      switch(sourceId) {
        // With mFunction null a click does nothing, and a sourceId other than 1 or 2 falls through
        // the switch untouched.
        case 1: {
          // Function != null
          FunctionJavaLangObjectNullJavaLangObjectNull = (FunctionJavaLangObjectNull) != (null);
          // Function.onBack()
          if (FunctionJavaLangObjectNullJavaLangObjectNull) {
            FunctionJavaLangObjectNull.onBack();
          }
        }
        break;
        case 2: {
          // Function != null
          FunctionJavaLangObjectNullJavaLangObjectNull = (FunctionJavaLangObjectNull) != (null);
          // Function.onApplyCoupon()
          if (FunctionJavaLangObjectNullJavaLangObjectNull) {
            FunctionJavaLangObjectNull.onApplyCoupon();
          }
        }
        break;
      }
  }
  /* flag mapping
    flag 0 (0x1L): Function
    flag 1 (0x2L): null
  flag mapping end*/
}
