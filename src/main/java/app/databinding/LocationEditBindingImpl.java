/*
 * Binds a summary layout of pickup, drop, time and luggage rows, each an edit icon next to a text
 * view. The ten views are found by id into slots 1 to 10, with the LinearLayout root in slot 0,
 * and handed to ViewExpandResumeBinding. There are no variables and no values, so the bind cycle
 * only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class LocationEditBindingImpl extends ViewExpandResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Every child is found by id and gets the slot listed here; the constructor passes them to
        // the superclass in a different, type-grouped order, so the slot numbers there must stay
        // in step with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editPickup, 1);
        sViewsWithIds.put(R.id.pickupLocationResume, 2);
        sViewsWithIds.put(R.id.editDrop, 3);
        sViewsWithIds.put(R.id.dropLocationResume, 4);
        sViewsWithIds.put(R.id.editPickupTime, 5);
        sViewsWithIds.put(R.id.pickupTimeResume, 6);
        sViewsWithIds.put(R.id.editDropTime, 7);
        sViewsWithIds.put(R.id.dropTimeResume, 8);
        sViewsWithIds.put(R.id.editLuggage, 9);
        sViewsWithIds.put(R.id.luggageExpandResume, 10);
    }
    private long mDirtyFlags = -1L;
    public LocationEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: for example
        // slot 4 (dropLocationResume) goes first and slot 1 (editPickup) sixth.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit only, because there is nothing partial to rebind.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
