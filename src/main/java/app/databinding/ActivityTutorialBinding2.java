/*
 * Concrete tutorial binding that sends clicks on the close icon and the next button to a
 * TutorialActivity handler. The constructor maps five slots into ActivityTutorialBinding's fields,
 * creates two click forwarders with source ids 1 and 2, and calls invalidateAll. That leaves bit
 * 0x2 set, so the first executeBindings attaches both listeners. setFunction only records the
 * handler and sets bit 0x1, because the click callback reads mFunction when each click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class ActivityTutorialBinding2 extends ActivityTutorialBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // circleIndicator and viewPager have ids but no expressions, so they take slots 3 and 4.
        sViewsWithIds.put(R.id.circleIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Source id 2, set on next. The listener above, with id 1, goes on close.
     */
    private final android.view.View.OnClickListener mCallback84;
    
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End Dirty Flags
    
    public ActivityTutorialBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root is 0, close is 1, next is 2, the indicator is 3 and the pager is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new app.click.ClickForwarder(this, 1);
        mCallback84 = new app.click.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value with the full-rebind bit alone.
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
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setFunction((com.calrotix.app.tutorial.TutorialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.tutorial.TutorialActivity Function) {
        this.mFunction = Function;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listeners. A handler change alone (0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback83);
            this.next.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // function != null
        boolean functionJavaLangObjectNull = false;
        // function
        com.calrotix.app.tutorial.TutorialActivity function = mFunction;



        // A click made before any handler is set is dropped.
        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {
            // Source id 1 closes and 2 advances. Other ids are ignored.
            switch(sourceId) {
                case 1: {
                    function.onClose();
                    break;
                }
                case 2: {
                    function.onNext();
                    break;
                }
            }
        }
    }
}
