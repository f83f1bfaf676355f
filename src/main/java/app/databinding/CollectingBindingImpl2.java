/*
 * Binds the collecting screen's layout: the constructor finds sixteen views, hands them to
 * ContentCollectingBinding and builds three click listeners, each given a source id.
 * executeBindings attaches those listeners to callKeeper, moreOptions and fitPaddingMap when the
 * full-rebind bit is set. _internalCallbackOnClick turns each source id into a call on the
 * CollectingActivity held in mFunction. mDirtyFlags is guarded by synchronized(this): setFunction
 * and invalidateAll set bits, and executeBindings reads and clears them.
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
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrotix.app.R;
import com.calrotix.app.collecting.CollectingActivity;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CollectingBindingImpl2 extends ContentCollectingBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback139;
    /**
     * Listeners are created once in the constructor with source ids 1 (mCallback138, attached to
     * moreOptions), 2 (mCallback139, callKeeper) and 3 (mCallback140, fitPaddingMap); the id, not
     * the field name, decides which handler runs.
     */
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback140;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mFunction is read when the click happens, not when the listener was attached, so a later
        // setFunction takes effect without reattaching listeners; with no activity set, a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                CollectingActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCallKeeper();
                }
                break;
            }
            case 1: {
                CollectingActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onMoreOptions();
                }
                break;
            }
            case 3: {
                CollectingActivity activity = mFunction;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onFitMap();
                }
                break;
            }
        }
    }
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // absent because those views carry binding tags and are found through them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.arrived, 5);
        sViewsWithIds.put(R.id.timeCollecting, 6);
        sViewsWithIds.put(R.id.keeperOnWayMessage, 7);
        sViewsWithIds.put(R.id.meetingPoint, 8);
        sViewsWithIds.put(R.id.keeperPhoto, 9);
        sViewsWithIds.put(R.id.car_info, 10);
        sViewsWithIds.put(R.id.carLicensePlate, 11);
        sViewsWithIds.put(R.id.carColor, 12);
        sViewsWithIds.put(R.id.carBrand, 13);
        sViewsWithIds.put(R.id.keeperName, 14);
        sViewsWithIds.put(R.id.mapViewLayout, 15);
    }
    /**
     * Bit 0x1 marks a new mFunction and bit 0x2 a full rebind. The all-ones start value is
     * replaced with 0x2 by invalidateAll in the constructor, so the first executeBindings attaches
     * every listener.
     */
    private long mDirtyFlags = -1L;
    public CollectingBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root in slot 0 plus slots 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CollectingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.callKeeper.setTag(null);
        this.fitPaddingMap.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new ClickForwarder(this, 2);
        mCallback138 = new ClickForwarder(this, 1);
        mCallback140 = new ClickForwarder(this, 3);
        // Must come after the listener fields are assigned, because the rebind it requests runs
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone makes executeBindings redo everything it
            // binds.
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
        // Only id 1 is accepted; any other id returns false and the value is not stored.
        if (1 == variableId) {
            setFunction((CollectingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(@Nullable CollectingActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so listeners are not
            // reattached; the click handlers pick up the new activity by reading mFunction when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0 was passed to super), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set while binding runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x2, so the listeners are attached; after only
        // setFunction it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callKeeper.setOnClickListener(mCallback139);
            this.fitPaddingMap.setOnClickListener(mCallback140);
            this.moreOptions.setOnClickListener(mCallback138);
        }
    }

}
