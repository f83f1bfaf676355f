/*
 * Concrete binding for the settings screen: it locates ten views and routes three clicks and four
 * checked-state changes to a SettingsActivity held in mFunction. Each listener is a ClickForwarder
 * or a CheckedChangeForwarder carrying a source id. The forwarder calls back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which switch on that id.
 * executeBindings attaches all seven listeners only when the full-invalidate bit 0x2 is set, while
 * setFunction just swaps the target that the callbacks read at event time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.settings.SettingsActivity;

public final class SettingsBindingImpl extends SettingsBinding
    implements app.click.ClickForwarder.ClickCallback, app.click.CheckedChangeForwarder.CheckedChangeCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // header and title fill indices 8 and 9 of the ten-slot mapBindings array. Index 0 is the
    // root, and indices 1 to 7 are the seven views with listeners, whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.title, 9);
  }

  private final RelativeLayout mboundView0;

  private final View.OnClickListener mCallback49;

  private final View.OnClickListener mCallback54;

  private final View.OnClickListener mCallback55;

  private final CompoundButton.OnCheckedChangeListener mCallback52;

  private final CompoundButton.OnCheckedChangeListener mCallback53;

  private final CompoundButton.OnCheckedChangeListener mCallback50;

  private final CompoundButton.OnCheckedChangeListener mCallback51;

  /**
   * Bit 0x1 marks a changed mFunction and bit 0x2 a full invalidate. The constructor's
   * invalidateAll replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (AppCompatCheckBox) bindings[4]
        , (LinearLayout) bindings[8]
        , (AppCompatCheckBox) bindings[3]
        , (AppCompatCheckBox) bindings[2]
        , (AppCompatCheckBox) bindings[5]
        , (TextView) bindings[9]
        );
    this.back.setTag(null);
    this.becomeCalrotixKeeper.setTag(null);
    this.becomeCalrotixPartner.setTag(null);
    this.emailPromotions.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.promotionsNotifications.setTag(null);
    this.requestStatusNotifications.setTag(null);
    this.shareYourLocation.setTag(null);
    setRootTag(root);
    // The second argument is the source id passed back to the _internalCallback methods.
    mCallback49 = new app.click.ClickForwarder(this, 1);
    mCallback54 = new app.click.ClickForwarder(this, 6);
    mCallback55 = new app.click.ClickForwarder(this, 7);
    mCallback52 = new app.click.CheckedChangeForwarder(this, 4);
    mCallback53 = new app.click.CheckedChangeForwarder(this, 5);
    mCallback50 = new app.click.CheckedChangeForwarder(this, 2);
    mCallback51 = new app.click.CheckedChangeForwarder(this, 3);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 1 is accepted. A non-null value that is not a SettingsActivity throws
      // ClassCastException.
      if (1 == variableId) {
        setFunction((SettingsActivity) variable);
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setFunction(@Nullable SettingsActivity function) {
    // After setFunction alone, executeBindings sees only 0x1 and reattaches nothing. The new
    // activity still gets events because the callbacks read mFunction each time.
    this.mFunction = function;
    synchronized(this) {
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
      // Reading and clearing under one lock keeps a flag set after this point for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.back.setOnClickListener(mCallback49);
      this.becomeCalrotixKeeper.setOnClickListener(mCallback54);
      this.becomeCalrotixPartner.setOnClickListener(mCallback55);
      // Each checkbox gets the forwarder whose id the checked callback maps to its own handler:
      // emailPromotions 4, promotionsNotifications 3, requestStatusNotifications 2 and
      // shareYourLocation 5.
      this.emailPromotions.setOnCheckedChangeListener(mCallback52);
      this.promotionsNotifications.setOnCheckedChangeListener(mCallback51);
      this.requestStatusNotifications.setOnCheckedChangeListener(mCallback50);
      this.shareYourLocation.setOnCheckedChangeListener(mCallback53);
    }
  }

  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button,
      boolean checked) {
    SettingsActivity function = this.mFunction;
    // The checked value is passed through unchanged. When mFunction is null or the id is outside 2
    // to 5, the event is dropped.
    switch (sourceId) {
      case 2:
        if (function != null) {
          function.onCheckedRequestStatusNotifications(checked);
        }
        break;
      case 3:
        if (function != null) {
          function.onCheckedPromotionsNotifications(checked);
        }
        break;
      case 4:
        if (function != null) {
          function.onCheckedEmailPromotions(checked);
        }
        break;
      case 5:
        if (function != null) {
          function.onCheckedShareYourLocation(checked);
        }
        break;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SettingsActivity function = this.mFunction;
    // Id 1 comes from back, 6 from becomeCalrotixKeeper and 7 from becomeCalrotixPartner. A null
    // mFunction drops the click.
    switch (sourceId) {
      case 1:
        if (function != null) {
          function.onBack();
        }
        break;
      case 6:
        if (function != null) {
          function.onBecomeCalrotixKeeper();
        }
        break;
      case 7:
        if (function != null) {
          function.onBecomeCalrotixPartner();
        }
        break;
    }
  }
}
