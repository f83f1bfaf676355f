/*
 * Concrete binding for the main screen, built on MainContentBinding. The constructor maps sixteen
 * view slots, hands fifteen of them to the superclass, clears the binding tags on the root and on
 * four clickable views, and creates four ClickForwarder listeners numbered 1 to 4. executeBindings
 * attaches those listeners once the invalidate-all bit is set. Each click is then routed back by
 * number to the current MainActivity handler held in mFunction. mDirtyFlags, guarded by
 * synchronized(this), is shared between the setters and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;

import com.calrotix.app.R;
import com.calrotix.app.main.MainActivity;

public final class ActivityMainBindingImpl extends MainContentBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView mboundView0;

  @Nullable
  private final View.OnClickListener mCallback69;

  @Nullable
  private final View.OnClickListener mCallback68;

  @Nullable
  private final View.OnClickListener mCallback70;

  @Nullable
  private final View.OnClickListener mCallback71;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Eleven views are found by id and land in slots 5 to 15. Slots 1 to 4 hold the tagged
    // clickable views and slot 0 holds the ScrollView root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 5);
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.helloTxt, 7);
    sViewsWithIds.put(R.id.where_to_pi, 8);
    sViewsWithIds.put(R.id.availabilityMessage, 9);
    sViewsWithIds.put(R.id.cities, 10);
    sViewsWithIds.put(R.id.cities_title, 11);
    sViewsWithIds.put(R.id.citiesRecyclerView, 12);
    sViewsWithIds.put(R.id.feedback, 13);
    sViewsWithIds.put(R.id.feedback_title, 14);
    sViewsWithIds.put(R.id.feedbackRecyclerView, 15);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots cover the root, the four tagged views and the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the order of the superclass constructor, not the slot order, so the slot
    // numbers jump around. Each cast throws ClassCastException if the layout puts a different view
    // type in that slot.
    super(bindingComponent, root, 0
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[8]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that the slot mapping relied on, for the four views that get click
    // listeners.
    this.menu.setTag(null);
    this.myLocationButton.setTag(null);
    this.needHelp.setTag(null);
    this.pickupLocation.setTag(null);
    setRootTag(root);
    // listeners
    mCallback69 = new ClickForwarder(this, 2);
    mCallback68 = new ClickForwarder(this, 1);
    mCallback70 = new ClickForwarder(this, 3);
    mCallback71 = new ClickForwarder(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit. It replaces the flags rather than ORing into them
        // because it covers the handler bit 0x1.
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
    // Id 1 is the handler. Any other id returns false, and a value that is not a MainActivity
    // throws ClassCastException on the cast.
    if (1 == variableId) {
      setFunction((com.calrotix.app.main.MainActivity) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFunction(@Nullable MainActivity Function) {
    this.mFunction = Function;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings ignores. The listeners already in place read
      // mFunction at click time, so a new handler takes effect without any rebinding.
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
    // Listener setup runs only on a full invalidate, which happens once after construction. For
    // example, flags of 0x3 after the first setFunction pass this test, but a later lone 0x1 does
    // not.
    if ((dirtyFlags & 0x2L) != 0) {
      this.menu.setOnClickListener(mCallback68);
      this.myLocationButton.setOnClickListener(mCallback70);
      this.needHelp.setOnClickListener(mCallback69);
      this.pickupLocation.setOnClickListener(mCallback71);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Function != null
    boolean functionCallbackOnMenu2 = false;
    // Function
    MainActivity androidxDatabindingViewDataBindingSafeUnboxFunction = null;
    // Function != null
    boolean functionCallbackOnHelp1 = false;
    // Function != null
    boolean functionCallbackOnMenu3 = false;
    // Function != null
    boolean functionCallbackOnPickupLocation3 = false;
    // Function
    androidxDatabindingViewDataBindingSafeUnboxFunction = mFunction;
    // Function != null
    functionCallbackOnMenu3 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnPickupLocation3 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnHelp1 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // Function != null
    functionCallbackOnMenu2 = (androidxDatabindingViewDataBindingSafeUnboxFunction) != (null);
    // The local copy of mFunction taken above keeps the null check and the call on the same
    // object, even if setFunction runs on another thread. With a null handler or an unknown id the
    // click does nothing.
    switch(sourceId) {
      case 2: {
        // Function != null
        if (functionCallbackOnHelp1) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onHelp();
        }
        break;
      }
      case 1: {
        // Function != null
        if (functionCallbackOnMenu2) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onMenu();
        }
        break;
      }
      case 4: {
        // Function != null
        if (functionCallbackOnPickupLocation3) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onPickupLocation();
        }
        break;
      }
      case 3: {
        // Function != null
        if (functionCallbackOnMenu3) {
          // Function
          androidxDatabindingViewDataBindingSafeUnboxFunction.onMyCurrentLocation();
        }
        break;
      }
    }
  }
}
