/*
 * Connects the collecting bottom sheet's views to a CollectingActivity. Construction maps five
 * tagged views and clears their tags. It also creates four ClickForwarder listeners, whose source
 * ids 1 to 4 come back into _internalCallbackOnClick. invalidateAll marks bit 0x2, and the next
 * executeBindings attaches the listeners, while setFunction only stores the activity. Each click
 * reads mFunction at that moment, so a later setFunction takes effect without reattaching
 * anything, and while it is null every click is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.collecting.CollectingActivity;

public final class CollectingBottomSheetBindingImpl extends ViewBottomSheetCollectingBinding implements ClickForwarder.ClickCallback {

    /**
     * Both tables are null because there are no included layouts and no views found only by id, so
     * mapBindings locates all five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 means the activity changed and 0x2 means the listeners must be
     * attached. The value starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CollectingBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.bottomSheetCollecting.setTag(null);
        this.callSupportCollecting.setTag(null);
        this.closeModal.setTag(null);
        this.commonQuestionsCollecting.setTag(null);
        this.talkWithSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new ClickForwarder(this, 1);
        // Each forwarder carries the id it hands back on click. The switch below maps id 1 to
        // onCommonQuestions, 2 to onTalkWithSupport, 3 to onCallSupport and 4 to onCloseModal.
        mCallback92 = new ClickForwarder(this, 4);
        mCallback90 = new ClickForwarder(this, 2);
        mCallback91 = new ClickForwarder(this, 3);
        // This must run after the forwarders exist, since the rebind it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; only 0x2 is tested by
                // executeBindings.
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
        // Only id 1 is accepted, and any other id returns false. A value that is not a
        // CollectingActivity fails the cast.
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
            // This bit leads to no work in executeBindings, because the listeners read mFunction
            // on each click.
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
            // The flags are taken and zeroed under the lock, so a bit set while binding runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after a full invalidation, never because of setFunction
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callSupportCollecting.setOnClickListener(mCallback91);
            this.closeModal.setOnClickListener(mCallback92);
            this.commonQuestionsCollecting.setOnClickListener(mCallback89);
            this.talkWithSupport.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                // The field is read once, so a concurrent setFunction(null) cannot slip in between
                // the null test and the call.
                CollectingActivity function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onCommonQuestions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                CollectingActivity function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onTalkWithSupport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                CollectingActivity function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onCallSupport();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // function != null
                boolean functionJavaLangObjectNull = false;
                CollectingActivity function = mFunction;

                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {
                    function.onCloseModal();
                }
                break;
            }
        }
    }
}
