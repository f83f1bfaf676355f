/*
 * Concrete binding for the support screen: it finds the views of its layout and forwards taps on
 * five of them to SupportActivity. Each click listener is a ClickForwarder holding a source id
 * from 1 to 5, and _internalCallbackOnClick maps that id to an activity method. Listeners are
 * attached when invalidateAll's 0x2 flag reaches executeBindings; setFunction only stores the
 * activity, which the callback reads at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;

import com.calrotix.app.R;

public final class SupportActivityBindingImpl extends ActivitySupportBinding implements ClickForwarder.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids map to slots 6 to 8 of the nine-slot bindings array; slots 0 to 5 hold the root and the
   * five tappable views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.animation, 8);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback117;
  /**
   * Source ids: 1 back, 2 talk with support, 3 WhatsApp button, 4 questions, 5 contact.
   */
  private final android.view.View.OnClickListener mCallback115;
  private final android.view.View.OnClickListener mCallback116;
  private final android.view.View.OnClickListener mCallback113;
  private final android.view.View.OnClickListener mCallback114;

  public SupportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 9 is the size of the bindings array, slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SupportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow ActivitySupportBinding's constructor order and must change with it; four
    // arguments are Buttons, so a swap would compile but bind the wrong view.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[3]
        );
    this.back.setTag(null);
    this.contact.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.questions.setTag(null);
    this.talkWithSupport.setTag(null);
    this.whatsappButton.setTag(null);
    // Stores this binding on root so it can be found from that view; the tags cleared above
    // removed the binding markers.
    setRootTag(root);
    // listeners
    mCallback117 = new ClickForwarder(this, 5);
    mCallback115 = new ClickForwarder(this, 3);
    mCallback116 = new ClickForwarder(this, 4);
    mCallback113 = new ClickForwarder(this, 1);
    mCallback114 = new ClickForwarder(this, 2);
    // Called after the forwarders exist, so the first executeBindings has listeners to attach.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setFunction((com.calrotix.app.support.SupportActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFunction(com.calrotix.app.support.SupportActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // 0x1 is not tested in executeBindings, so a new activity needs no listener reattachment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True after invalidateAll, such as the constructor's call; a setFunction alone leaves only
    // 0x1 and attaches nothing.
    if ((dirtyFlags & 0x2L) != 0) {

      this.back.setOnClickListener(mCallback113);
      this.contact.setOnClickListener(mCallback117);
      this.questions.setOnClickListener(mCallback116);
      this.talkWithSupport.setOnClickListener(mCallback114);
      this.whatsappButton.setOnClickListener(mCallback115);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // function
    com.calrotix.app.support.SupportActivity function = mFunction;
    // function != null
    boolean functionJavaLangObjectNull = false;



    functionJavaLangObjectNull = (function) != (null);
    // Taps before setFunction, or after it is given null, do nothing; the switch has no default,
    // so an id outside 1 to 5 is ignored.
    if (functionJavaLangObjectNull) {
        switch (sourceId) {
          case 1: {
            function.onBack();
            break;
          }
          case 2: {
            function.onTalkWithSupport();
            break;
          }
          case 3: {
            function.onDirectMessageWhatsapp();
            break;
          }
          case 4: {
            function.onQuestions();
            break;
          }
          case 5: {
            function.onContact();
            break;
          }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): function
      flag 1 (0x2L): null
    flag mapping end*/
}
