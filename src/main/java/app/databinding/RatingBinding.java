/*
 * Fills the fields of the feedback row binding from the rating row layout. It maps the image
 * container, rating bar, title, message and user views by id, and it has no variables or
 * listeners. Binding therefore only clears a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.core.utils.views.rating.SimpleRatingBar;

public final class RatingBinding extends FeedbackRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 1 to 5. Slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.user, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RatingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 to index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not slot order: the message is
        // slot 4, but it comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (SimpleRatingBar) bindings[2]
            , (AutofitTextView) bindings[3]
            , (AutofitTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, but no value is kept.
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
