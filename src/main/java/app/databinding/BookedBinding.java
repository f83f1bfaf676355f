/*
 * Binds a bottom-sheet layout of five views to a BookedActivity and routes taps on four of them to
 * its onCancelRequest, onCommonQuestions, onCallSupport and onCloseModal methods. The constructor
 * maps the views, builds one ClickForwarder per clickable view with a numeric source id, and calls
 * invalidateAll so the first executeBindings pass attaches those listeners. mDirtyFlags, guarded
 * by synchronizing on this, is the shared state: invalidateAll and setFunction set bits, and
 * executeBindings takes and clears them. Each tap looks up mFunction when it happens, so swapping
 * the activity needs no rebinding, and taps while it is null do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BookedBinding extends ViewBottomSheetBookedBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no id lookup table, so mapBindings receives null
        // for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public BookedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, and slots 0 to 4 are exactly the views cast in the
        // private constructor, so the count and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomSheetReservation.setTag(null);
        this.callSupportReservation.setTag(null);
        this.cancelRequest.setTag(null);
        this.closeModalReservation.setTag(null);
        this.commonQuestions.setTag(null);
        // initialize root
        setRootTag(root);
        // listeners
        mCallback34 = new app.click.ClickForwarder(this, 4);
        // The id given to each forwarder, not the digits in the field name, selects the case in
        // _internalCallbackOnClick; mCallback34 carries 4, so it ends in onCloseModal.
        mCallback32 = new app.click.ClickForwarder(this, 2);
        mCallback33 = new app.click.ClickForwarder(this, 3);
        mCallback31 = new app.click.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending 0x1 function
                // bit is dropped; only 0x2 is needed to reattach the listeners.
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
        if (1 == variableId) {
            setFunction((com.calrotix.app.book.BookedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.book.BookedActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Running a pass for this bit changes no view, because each tap handler reads
            // mFunction itself; the rebind request only clears the pending state.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // function.onCancelRequest()
                // function
                com.calrotix.app.book.BookedActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // The field is copied to a local first so the null test and the call use one
                // reference; with no function set, the tap is ignored.
                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onCancelRequest();
                }
                break;
            }
            case 2: {
                // function.onCommonQuestions()
                // function
                com.calrotix.app.book.BookedActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onCommonQuestions();
                }
                break;
            }
            case 3: {
                // function.onCallSupport()
                // function
                com.calrotix.app.book.BookedActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onCallSupport();
                }
                break;
            }
            case 4: {
                // function.onCloseModal()
                // function
                com.calrotix.app.book.BookedActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onCloseModal();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means bits set during this pass survive for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners; a pass started by setFunction
        // alone touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callSupportReservation.setOnClickListener(mCallback33);
            this.cancelRequest.setOnClickListener(mCallback31);
            this.closeModalReservation.setOnClickListener(mCallback34);
            this.commonQuestions.setOnClickListener(mCallback32);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
