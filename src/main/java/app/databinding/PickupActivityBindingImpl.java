/*
 * Concrete binding for the pickup layout: it finds the views, then forwards their clicks and text
 * edits to PickupActivity. Each listener is a forwarder carrying a source id, and every forwarder
 * calls back into this object, which uses that id to pick the activity method. Listeners are
 * attached in executeBindings when invalidateAll has set the 0x2 flag. setFunction only swaps
 * mFunction, because the callbacks read it when an event arrives. Dirty flags are read and cleared
 * under the object lock, so a change made during a pass waits for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.click.AfterTextChangedForwarder;
import app.click.ClickForwarder;
import app.click.TextChangeForwarder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrotix.app.R;

public final class PickupActivityBindingImpl extends PickupActivityBinding implements ClickForwarder.ClickCallback, TextChangeForwarder.TextChangeCallback, AfterTextChangedForwarder.AfterTextChangedCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 6 to 13 of the bindings array; slots 0 to 5 hold the root and the views
   * with bound attributes, which mapBindings finds by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.search_layout, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.icon, 9);
    sViewsWithIds.put(R.id.my_current_location, 10);
    sViewsWithIds.put(R.id.myCurrentLocationAddress, 11);
    sViewsWithIds.put(R.id.filterTxtView, 12);
    sViewsWithIds.put(R.id.resultsRecyclerView, 13);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback45;
  /**
   * Source ids: 1 back, 2 chat, 3 after-text, 4 on-text, 5 clear text, 6 my location; the callback
   * methods below depend on these numbers.
   */
  private final TextViewBindingAdapter.OnTextChanged mCallback43;
  private final android.view.View.OnClickListener mCallback44;
  private final android.view.View.OnClickListener mCallback41;
  private final TextViewBindingAdapter.AfterTextChanged mCallback42;
  private final android.view.View.OnClickListener mCallback40;

  public PickupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 is the size of the bindings array, one slot per indexed view, 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PickupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is bound; the casts follow the superclass
    // parameter order, so bindings[3] becomes searchPickupEditText and bindings[5] becomes
    // selectMyLocation.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Clears the binding-tag markers from the views; setRootTag then stores this binding on root
    // so it can be looked up from that view.
    this.back.setTag(null);
    this.chat.setTag(null);
    this.clearTextButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchPickupEditText.setTag(null);
    this.selectMyLocation.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new ClickForwarder(this, 6);
    mCallback43 = new TextChangeForwarder(this, 4);
    mCallback44 = new ClickForwarder(this, 5);
    mCallback41 = new ClickForwarder(this, 2);
    mCallback42 = new AfterTextChangedForwarder(this, 3);
    mCallback40 = new ClickForwarder(this, 1);
    // Runs after the forwarders exist, since the rebind it requests attaches them; it also
    // replaces the all-ones initial dirty value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, which is the flag executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including a 0x1 left by setFunction until the next executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only id handled; any other id returns false so the caller knows it was
    // ignored.
    if (1 == variableId) {
      setFunction((com.calrotix.app.pickup.PickupActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFunction(com.calrotix.app.pickup.PickupActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // 0x1 is not tested in executeBindings, so the rebind clears it without reattaching
      // listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears under the lock; a flag set after this point is kept for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.back.setOnClickListener(mCallback40);
      this.chat.setOnClickListener(mCallback41);
      this.clearTextButton.setOnClickListener(mCallback44);
      // The before-change watcher and the inverse-binding listener are null; only on-change (id 4)
      // and after-change (id 3) are installed.
      TextViewBindingAdapter.setTextWatcher(this.searchPickupEditText, null
        , mCallback43
        , mCallback42, null);
      this.selectMyLocation.setOnClickListener(mCallback45);
    }
  }
  /**
   * sourceId is not read because the only after-text forwarder has id 3; the Editable reaches
   * onInput only while mFunction is set, so edits before setFunction are dropped.
   */
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    // localize variables for thread safety
    // function
    com.calrotix.app.pickup.PickupActivity javaLangObjectNullFunction = mFunction;
    // function != null
    boolean javaLangObjectNullFunctionJavaLangObjectNull = false;



    javaLangObjectNullFunctionJavaLangObjectNull = (javaLangObjectNullFunction) != (null);
    if (javaLangObjectNullFunctionJavaLangObjectNull) {
      javaLangObjectNullFunction.onInput(callbackArg_0);
    }
  }
  /**
   * The text, start, before and count arguments are all ignored; onInputTextChange takes no
   * arguments.
   */
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // function
    com.calrotix.app.pickup.PickupActivity javaLangObjectNullFunction = mFunction;
    // function != null
    boolean javaLangObjectNullFunctionJavaLangObjectNull = false;



    javaLangObjectNullFunctionJavaLangObjectNull = (javaLangObjectNullFunction) != (null);
    if (javaLangObjectNullFunctionJavaLangObjectNull) {
      javaLangObjectNullFunction.onInputTextChange();
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // function
    com.calrotix.app.pickup.PickupActivity function = mFunction;
    // function != null
    boolean functionJavaLangObjectNull = false;



    functionJavaLangObjectNull = (function) != (null);
    if (functionJavaLangObjectNull) {
        // Ids 3 and 4 belong to text forwarders and never arrive here; an unknown id matches no
        // case and makes no call.
        switch (sourceId) {
          case 1: {
            function.onBack();
            break;
          }
          case 2: {
            function.onChat();
            break;
          }
          case 5: {
            function.onClearText();
            break;
          }
          case 6: {
            function.onMyCurrentLocation();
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
