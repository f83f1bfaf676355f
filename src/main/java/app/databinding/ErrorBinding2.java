/*
 * Connects the error screen's two buttons to a handler supplied through setFunction. mapBindings
 * fills a four-slot view array: slot 3 is the animation, passed to the parent, and slots 0 to 2
 * are the root and the two buttons, kept here. Two ClickForwarder listeners carry source ids 1 and
 * 2 back to _internalCallbackOnClick, which calls onTalkWithUs or onRetry on the handler set at
 * click time. The listeners are attached in executeBindings only when the full-invalidation bit
 * 0x2 is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public final class ErrorBinding2 extends ErrorBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the animation is found by id. The root and both buttons are found through tags, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.animation, 3);
    }

    /**
     * The starting value of -1 is replaced with 2 by invalidateAll in the constructor, so the
     * first pass attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    public ErrorBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // The buttons are kept in private fields because the parent has no fields for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new app.click.ClickForwarder(this, 2);
        mCallback24 = new app.click.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value instead of OR-ing it drops a pending handler bit. That is
                // harmless, because a handler change needs no view work.
                mDirtyFlags = 2L;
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
        // Any id other than 1 returns false. A value that is not an ErrorActivity makes the cast
        // throw.
        if (1 == variableId) {
            setFunction((com.calrotix.app.core.error.view.ErrorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.core.error.view.ErrorActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Only the handler bit is raised, and executeBindings ignores it. The listeners read
            // mFunction on each click, so they need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, once for each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // function
                com.calrotix.app.core.error.view.ErrorActivity function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // A null handler makes the click do nothing.
                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onTalkWithUs();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // function
                com.calrotix.app.core.error.view.ErrorActivity function = mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (function) != (null);
                if (functionJavaLangObjectNull) {




                    function.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
