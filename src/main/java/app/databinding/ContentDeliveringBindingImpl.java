/*
 * Concrete binding for the delivering screen: it locates sixteen views and routes clicks on three
 * of them to a DeliveringActivity held in mFunction. Each of the three listeners is a
 * ClickForwarder carrying a fixed source id. A click calls back into _internalCallbackOnClick,
 * which switches on that id and calls the matching activity method. executeBindings attaches the
 * listeners only on the full-invalidate bit, while setFunction just swaps the target, since the
 * callback reads mFunction at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.delivering.DeliveringActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentDeliveringBindingImpl extends ContentDeliveringBinding
    implements app.click.ClickForwarder.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill indices 4 to 15 of the mapBindings array. Index 0 is the root, and
    // indices 1 to 3, absent here, are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.arrivedDelivering, 5);
    sViewsWithIds.put(R.id.timeDelivering, 6);
    sViewsWithIds.put(R.id.keeperOnWayDelivering, 7);
    sViewsWithIds.put(R.id.meetingPointDelivering, 8);
    sViewsWithIds.put(R.id.keeperPhotoDelivering, 9);
    sViewsWithIds.put(R.id.car_info, 10);
    sViewsWithIds.put(R.id.carLicensePlateDelivering, 11);
    sViewsWithIds.put(R.id.carColorDelivering, 12);
    sViewsWithIds.put(R.id.carBrandDelivering, 13);
    sViewsWithIds.put(R.id.keeperNameDelivering, 14);
    sViewsWithIds.put(R.id.mapViewDeliveringLayout, 15);
  }

  private final RelativeLayout mboundView0;

  private final View.OnClickListener mCallback87;

  private final View.OnClickListener mCallback85;

  private final View.OnClickListener mCallback86;

  /**
   * Bit 0x1 marks a changed mFunction and bit 0x2 a full invalidate. The initial -1 covers both
   * until the constructor's invalidateAll sets exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  public ContentDeliveringBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ContentDeliveringBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (Button) bindings[2]
        , (AutofitTextView) bindings[13]
        , (CircleImageView) bindings[12]
        , (LinearLayout) bindings[10]
        , (AutofitTextView) bindings[11]
        , (LinearLayout) bindings[4]
        , (FloatingActionButton) bindings[3]
        , (AutofitTextView) bindings[14]
        , (TextView) bindings[7]
        , (CircleImageView) bindings[9]
        , (MapView) bindings[15]
        , (TextView) bindings[8]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[6]
        );
    // Clears the tags these views carried for mapBindings; the same three views get listeners in
    // executeBindings.
    this.callKeeperDelivering.setTag(null);
    this.fitPaddingMap.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreOptionsDelivering.setTag(null);
    setRootTag(root);
    // The second argument is the source id passed back to _internalCallbackOnClick.
    mCallback87 = new app.click.ClickForwarder(this, 3);
    mCallback85 = new app.click.ClickForwarder(this, 1);
    mCallback86 = new app.click.ClickForwarder(this, 2);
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
      // Variable id 1 is the only one accepted. A value that is neither null nor a
      // DeliveringActivity throws ClassCastException in the cast.
      if (1 == variableId) {
        setFunction((DeliveringActivity) variable);
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setFunction(@Nullable DeliveringActivity function) {
    // Only the reference changes. After setFunction alone, executeBindings sees 0x1, skips the
    // listener block, and the next click still reaches the new activity because
    // _internalCallbackOnClick reads mFunction then. A null function leaves the listeners in place
    // but makes every click do nothing.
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
      // Copying and clearing under one lock means a flag set after this point is kept for the next
      // pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.callKeeperDelivering.setOnClickListener(mCallback86);
      this.fitPaddingMap.setOnClickListener(mCallback87);
      this.moreOptionsDelivering.setOnClickListener(mCallback85);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    DeliveringActivity function = this.mFunction;
    // Ids come from the ClickForwarder constructors: 1 is moreOptionsDelivering, 2 is
    // callKeeperDelivering and 3 is fitPaddingMap, as attached in executeBindings. An unknown id
    // falls through and does nothing.
    switch (sourceId) {
      case 1:
        if (function != null) {
          function.onMoreOptions();
        }
        break;
      case 2:
        if (function != null) {
          function.onCallKeeper();
        }
        break;
      case 3:
        if (function != null) {
          function.onFitMap();
        }
        break;
    }
  }
}
