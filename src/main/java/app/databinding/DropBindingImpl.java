/*
 * Wires the drop search screen's controls to a DropActivity handler. The constructor builds four
 * click listeners, a text-changed listener and an after-text-changed listener once, as forwarders
 * that each carry a fixed source id and call back into this binding. executeBindings attaches them
 * to the back, chat, clear-text and select-my-location views and to the search EditText, but only
 * on a pass where flag 0x2 is set, and only invalidateAll sets that flag. When an event fires, the
 * _internalCallback methods read the current mFunction and dispatch by source id, doing nothing
 * while no handler is set, so a handler set later takes effect without reattaching any listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

public final class DropBindingImpl extends ContentDropBinding implements app.click.ClickForwarder.ClickCallback, app.click.TextChangeForwarder.TextChangeCallback, app.click.AfterTextChangedForwarder.AfterTextChangedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 are views found only by id; slots 1 to 5 are not listed here and are found
        // through layout tags by mapBindings, which is why the constructor clears those views'
        // tags.
        sViewsWithIds.put(com.calrotix.app.R.id.header, 6);
        sViewsWithIds.put(com.calrotix.app.R.id.search_layout, 7);
        sViewsWithIds.put(com.calrotix.app.R.id.divider, 8);
        sViewsWithIds.put(com.calrotix.app.R.id.icon, 9);
        sViewsWithIds.put(com.calrotix.app.R.id.my_current_location, 10);
        sViewsWithIds.put(com.calrotix.app.R.id.myCurrentLocationAddressDrop, 11);
        sViewsWithIds.put(com.calrotix.app.R.id.filterTxtView, 12);
        sViewsWithIds.put(com.calrotix.app.R.id.resultsDropRecyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    /**
     * The after-text callback carries source id 3 and the text-change callback id 4; neither
     * callback method switches on its id.
     */
    @Nullable
    private final AfterTextChanged mCallback109;
    @Nullable
    private final OnTextChanged mCallback110;

    public DropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter in its position, and the slots are not in
        // order: for example, slot 8 is passed fourth and slot 3 eleventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The five views located through their tags have those tags cleared once mapping is done.
        this.back.setTag(null);
        this.chat.setTag(null);
        this.clearTextButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchDropEditText.setTag(null);
        this.selectMyLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new app.click.ClickForwarder(this, 1);
        mCallback111 = new app.click.ClickForwarder(this, 5);
        mCallback112 = new app.click.ClickForwarder(this, 6);
        mCallback110 = new app.click.TextChangeForwarder(this, 4);
        mCallback108 = new app.click.ClickForwarder(this, 2);
        mCallback109 = new app.click.AfterTextChangedForwarder(this, 3);
        // Sets flag 0x2 so that the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, not 0x1, and 0x2 is the bit that gates listener attachment
                // in executeBindings.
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
        // 1 is the id of the "function" variable
        if (1 == variableId) {
            // A value that is neither null nor a DropActivity makes this cast throw a
            // ClassCastException.
            setFunction((com.calrotix.app.drop.DropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.drop.DropActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Flag 0x1 records the change, but executeBindings acts only on 0x2, so this rebind
            // does not reattach listeners; the callbacks pick up the new mFunction when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 1, the same id that setVariable
        // accepts for the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset together under the lock, so a flag set by another thread
        // during the pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback107);
            this.chat.setOnClickListener(mCallback108);
            this.clearTextButton.setOnClickListener(mCallback111);
            // Only the on-text-changed and after-text-changed watchers are installed; the
            // before-text-changed and attribute-changed slots are null.
            TextViewBindingAdapter.setTextWatcher(this.searchDropEditText, null, mCallback110, mCallback109, null);
            this.selectMyLocation.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // function != null
        boolean functionJavaLangObjectNull = false;
        // function
        com.calrotix.app.drop.DropActivity function = mFunction;



        // The handler was read once into a local, so the null check and the calls below act on the
        // same object even if mFunction changes meanwhile.
        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {


            // A source id with no case here, such as 3 or 4 from the text listeners, does nothing.
            switch(sourceId) {
                case 1: {
                    function.onBack();
                    break;
                }
                case 5: {
                    function.onClearText();
                    break;
                }
                case 6: {
                    function.onMyCurrentLocation();
                    break;
                }
                case 2: {
                    function.onChat();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // function != null
        boolean functionJavaLangObjectNull = false;
        // function
        com.calrotix.app.drop.DropActivity function = mFunction;



        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {





            // Every text change calls onInputTextChange without the text or counts, whatever the
            // source id.
            function.onInputTextChange();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // function != null
        boolean functionJavaLangObjectNull = false;
        // function
        com.calrotix.app.drop.DropActivity function = mFunction;

        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {

            // Passes the Editable itself, so the handler reads the field's current content after
            // the change.
            function.onInput(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
