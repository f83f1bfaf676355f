/*
 * Binds the delivering bottom sheet's five views and sends clicks on four of them to a
 * DeliveringActivity. The constructor takes the views out of the mapped bindings array and creates
 * one click forwarder for each button, with ids 1 to 4. It then calls invalidateAll, so the first
 * executeBindings attaches the listeners. setFunction only stores the activity, and every click
 * reads the current one, so replacing it needs no new listeners. The setters and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class DeliveringSheetBindingImpl extends DeliveringBottomSheetBinding implements app.click.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new function and bit 0x2 a full rebind. The starting value of all bits set
     * is narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;

    public DeliveringSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No include list or id map is passed, so the five slots are filled from the views'
        // binding tags, in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeliveringSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Once the views are mapped, their binding tags are cleared so they do not stay on the
        // views.
        this.bottomSheetDelivering.setTag(null);
        this.callSupportDelivering.setTag(null);
        this.closeModalDelivering.setTag(null);
        this.commonQuestionsDelivering.setTag(null);
        this.talkWithSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new app.click.ClickForwarder(this, 2);
        mCallback17 = new app.click.ClickForwarder(this, 3);
        mCallback15 = new app.click.ClickForwarder(this, 1);
        mCallback18 = new app.click.ClickForwarder(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending 0x1 is dropped.
            // executeBindings does nothing for 0x1 anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. A value that is not a
        // DeliveringActivity fails the cast with ClassCastException.
        if (1 == variableId) {
            setFunction((com.calrotix.app.delivering.DeliveringActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(com.calrotix.app.delivering.DeliveringActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings does not act on. The listeners read
            // mFunction when a click happens, so a new activity takes effect on the next click.
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so bits a setter adds meanwhile
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all four listeners
        // are attached and the flags become 0. A later setFunction leaves 0x1, and 0x1 & 0x2 is 0,
        // so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callSupportDelivering.setOnClickListener(mCallback17);
            this.closeModalDelivering.setOnClickListener(mCallback18);
            this.commonQuestionsDelivering.setOnClickListener(mCallback15);
            this.talkWithSupport.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrotix.app.delivering.DeliveringActivity function = this.mFunction;
        // localize variables for thread safety
        // com.calrotix.app.delivering.DeliveringActivity Function != null
        boolean FunctionJavaLangObjectNull = false;
        // com.calrotix.app.delivering.DeliveringActivity Function
        com.calrotix.app.delivering.DeliveringActivity Function1 = null;



                // If no activity has been set, every click does nothing. A sourceId outside 1 to 4
                // matches no case and also does nothing.
                FunctionJavaLangObjectNull = (function) != (null);
                if (FunctionJavaLangObjectNull) {



                    Function1 = function;
                }


                switch(sourceId) {
                    case 1: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onCommonQuestions();
                        }
                        break;
                    }
                    case 2: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onTalkWithSupport();
                        }
                        break;
                    }
                    case 3: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onCallSupport();
                        }
                        break;
                    }
                    case 4: {
                        if (FunctionJavaLangObjectNull) {
                            Function1.onCloseModal();
                        }
                        break;
                    }
                }
    }
}
