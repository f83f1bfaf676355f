/*
 * Concrete binding for the custom dialog view. The constructor maps five slots, clears the tags on
 * the root and the ok button, and creates one ClickForwarder numbered 1. executeBindings attaches
 * it to ok on a full invalidate. The click comes back through _internalCallbackOnClick, which
 * calls onBack on the current CustomDialog handler. mDirtyFlags, guarded by synchronized(this),
 * links setFunction and invalidateAll to the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import app.dialog.CustomDialog;

import com.calrotix.app.R;

public final class ViewDialogCustomBindingImpl extends ViewDialogCustomBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback82;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Title, content and divider are found by id and go into slots 2, 3 and 4. Slot 1 holds the
    // tagged ok button and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public ViewDialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewDialogCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ok.setTag(null);
    setRootTag(root);
    // listeners
    mCallback82 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; bit 0x1 marks a new handler.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setFunction((app.dialog.CustomDialog) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFunction(@Nullable CustomDialog Function) {
    this.mFunction = Function;
    synchronized(this) {
      // Bit 0x1 alone does not touch the listener. The click reads mFunction when it happens, so a
      // new handler works at once.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, flags of 0x3 after construction and a first setFunction give 0x3 & 0x2 != 0, so
    // ok gets its listener. A later setFunction leaves only 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ok.setOnClickListener(mCallback82);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Function != null
    boolean functionCallbackOnBack0 = false;
    // Function
    CustomDialog androidxDatabindingViewDataBindingSafeUnboxFunction = null;
    // Function
    androidxDatabindingViewDataBindingSafeUnboxFunction = mFunction;
    // Function != null
    functionCallbackOnBack0 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    if (functionCallbackOnBack0) {
      // Function
      androidxDatabindingViewDataBindingSafeUnboxFunction.onBack();
    }
  }
}
