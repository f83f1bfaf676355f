/*
 * Concrete binding for the legal screen. The constructor maps the inflated view tree into slots,
 * clears the binding tags, creates four ClickForwarder listeners numbered 1 to 4 and schedules a
 * first rebind. executeBindings attaches those listeners only when the invalidate-all bit is set.
 * Each click comes back through _internalCallbackOnClick, which routes it by number to the current
 * LegalActivity handler. mDirtyFlags, guarded by synchronized(this), is the state shared between
 * the setters and the rebind pass.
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

import com.calrotix.app.R;
import com.calrotix.app.legal.LegalActivity;

public final class ActivityLegalBindingImpl extends ActivityLegalBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback59;

  @Nullable
  private final View.OnClickListener mCallback61;

  @Nullable
  private final View.OnClickListener mCallback62;

  @Nullable
  private final View.OnClickListener mCallback60;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag: header goes to slot 5 and title to
    // slot 6. Slots 1 to 4 hold the tagged clickable views and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.title, 6);
  }

  public ActivityLegalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6, cover the root, the four tagged views and the two id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLegalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that the slot mapping relied on, for the root and the four clickable views.
    this.back.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.privacyPolicy.setTag(null);
    this.softwareLicenses.setTag(null);
    this.termsAndConditions.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new ClickForwarder(this, 1);
    mCallback61 = new ClickForwarder(this, 3);
    mCallback62 = new ClickForwarder(this, 4);
    mCallback60 = new ClickForwarder(this, 2);
    // Sets the invalidate-all bit so that the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR because bit 0x2 stands for everything, which covers the
        // handler bit 0x1.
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
    // Variable id 1 is the handler. A value of another type fails the cast with
    // ClassCastException, and any other id returns false so the caller knows nothing was set.
    if (1 == variableId) {
      setFunction((com.calrotix.app.legal.LegalActivity) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFunction(@Nullable LegalActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings does not act on. No listener needs reattaching
      // because clicks read mFunction at the moment they happen.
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
      // Takes a snapshot of the flags and resets them under the lock, so a change made during this
      // pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    // For example, flags are 0x2 after construction and a first setFunction makes them 0x3, so 0x3
    // & 0x2 != 0 and the listeners are attached. A later setFunction leaves only 0x1, so the next
    // pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.back.setOnClickListener(mCallback59);
      this.privacyPolicy.setOnClickListener(mCallback60);
      this.softwareLicenses.setOnClickListener(mCallback62);
      this.termsAndConditions.setOnClickListener(mCallback61);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Function != null
    boolean functionCallbackOnSoftwareLicenses3 = false;
    // Function != null
    boolean functionCallbackOnPrivacyPolicy1 = false;
    // Function != null
    boolean functionCallbackOnPrivacyPolicy2 = false;
    // Function
    LegalActivity androidxDatabindingViewDataBindingSafeUnboxFunction = null;
    // Function != null
    boolean functionCallbackOnTermsAndConditions2 = false;
    // Function
    androidxDatabindingViewDataBindingSafeUnboxFunction = mFunction;
    // Function != null
    functionCallbackOnPrivacyPolicy1 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnSoftwareLicenses3 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnPrivacyPolicy2 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnTermsAndConditions2 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // mFunction was copied into a local once above, so a concurrent setFunction cannot null it
    // between the check and the call. A null handler or an id outside 1 to 4 makes the click a
    // no-op.
    switch(sourceId) {
      case 3: {
        // Function != null
        if (functionCallbackOnTermsAndConditions2) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onTermsAndConditions();
        }
        break;
      }
      case 4: {
        // Function != null
        if (functionCallbackOnSoftwareLicenses3) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onSoftwareLicenses();
        }
        break;
      }
      case 2: {
        // Function != null
        if (functionCallbackOnPrivacyPolicy2) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onPrivacyPolicy();
        }
        break;
      }
      case 1: {
        // Function != null
        if (functionCallbackOnPrivacyPolicy1) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onBack();
        }
        break;
      }
    }
  }
}
