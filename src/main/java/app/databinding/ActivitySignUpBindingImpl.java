/*
 * Wires the sign-up views to a SignUpActivity. The constructor creates two click forwarders and
 * two after-text-changed forwarders, executeBindings attaches them, and on each event the callback
 * reads the current mFunction and calls its matching handler. Each forwarder carries a source id
 * from 1 to 4 that the callback switches on. A long of dirty bits records pending work: 0x2 means
 * attach the listeners and 0x1 means the variable changed. Because handlers read mFunction at
 * event time, a new variable needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.AfterTextChangedForwarder;
import app.click.ClickForwarder;
import com.calrotix.app.R;
import com.calrotix.app.signup.SignUpActivity;

public final class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements ClickForwarder.ClickCallback, AfterTextChangedForwarder.AfterTextChangedCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.action_buttons, 6);
    sViewsWithIds.put(R.id.container, 7);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback128;
  private final android.view.View.OnClickListener mCallback129;
  private final TextViewBindingAdapter.AfterTextChanged mCallback131;
  private final TextViewBindingAdapter.AfterTextChanged mCallback130;

  public ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 8 views into an array indexed as 0 root, 1 takeMeToApp, 2 profilePhoto, 3
    // nameEditText, 4 emailEditText, 5 header, 6 actionButtons, 7 container, which must match the
    // casts passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.emailEditText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameEditText.setTag(null);
    this.profilePhoto.setTag(null);
    this.takeMeToApp.setTag(null);
    setRootTag(root);
    // listeners
    mCallback128 = new ClickForwarder(this, 1);
    mCallback129 = new ClickForwarder(this, 2);
    mCallback131 = new AfterTextChangedForwarder(this, 4);
    mCallback130 = new AfterTextChangedForwarder(this, 3);
    // Runs after the forwarders exist, because the rebind it schedules attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the only id handled here; any other id returns false so the caller knows nothing was
    // applied.
    if (1 == variableId) {
      setFunction((SignUpActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFunction(SignUpActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // Sets only 0x1, which executeBindings does not test, so the listeners stay as they are. For
      // example, flags 0x0 become 0x1, and 0x1 & 0x2 is 0.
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
      // Copies and clears the flags under the lock, so bits set while this pass runs are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the first pass, since the constructor leaves 0x2, and after each invalidateAll; the
    // listeners are attached only then.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, mCallback131, null);
        TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, mCallback130, null);
        this.profilePhoto.setOnClickListener(mCallback129);
        this.takeMeToApp.setOnClickListener(mCallback128);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Function
    SignUpActivity functionOnChooseImageAndroidViewViewFunction = null;
    // Function != null
    boolean functionJavaLangObjectNull = false;

    // Reads mFunction once into a local, so a concurrent setFunction cannot make it null between
    // the check and the call.
    switch(sourceId) {
      case 2: {
        // Function
        functionOnChooseImageAndroidViewViewFunction = mFunction;
        // Function != null
        functionJavaLangObjectNull = (functionOnChooseImageAndroidViewViewFunction) != (null);
        if (functionJavaLangObjectNull) {
          functionOnChooseImageAndroidViewViewFunction.onChooseImage();
        }
        break;
      }
      case 1: {
        // Function
        functionOnChooseImageAndroidViewViewFunction = mFunction;
        // Function != null
        functionJavaLangObjectNull = (functionOnChooseImageAndroidViewViewFunction) != (null);
        if (functionJavaLangObjectNull) {
          functionOnChooseImageAndroidViewViewFunction.onTakeMeToTheApp();
        }
        break;
      }
    }
    return;
  }
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    // localize variables for thread safety
    // Function
    SignUpActivity functionOnNameCallbackArg_0 = null;
    // Function != null
    boolean functionJavaLangObjectNull_1 = false;
    // Function
    SignUpActivity functionOnEmailCallbackArg_0 = null;
    // Function != null
    boolean functionJavaLangObjectNull_2 = false;

    // Hands the edited text's Editable to the handler; with no variable set, the edit is ignored.
    switch(sourceId) {
      case 4: {
        // Function
        functionOnEmailCallbackArg_0 = mFunction;
        // Function != null
        functionJavaLangObjectNull_1 = (functionOnEmailCallbackArg_0) != (null);
        if (functionJavaLangObjectNull_1) {
          functionOnEmailCallbackArg_0.onEmail(callbackArg_0);
        }
        break;
      }
      case 3: {
        // Function
        functionOnNameCallbackArg_0 = mFunction;
        // Function != null
        functionJavaLangObjectNull_2 = (functionOnNameCallbackArg_0) != (null);
        if (functionJavaLangObjectNull_2) {
          functionOnNameCallbackArg_0.onName(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
