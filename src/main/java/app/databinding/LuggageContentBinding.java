/*
 * Binds the luggage screen layout, which has 31 view slots and an included
 * ExpandResumeLuggageBinding, and routes eleven clickable views to a LuggageActivity. The
 * constructor hands the mapped views to LuggageActivityBinding, registers the included binding as
 * a child, creates one ClickForwarder per clickable view with source ids 1 to 11, and calls
 * invalidateAll. executeBindings attaches the listeners when bit 0x4 is set and then runs the
 * child's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child.
 * Clicks come back through _internalCallbackOnClick, which reads mFunction at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrotix.app.R;

public final class LuggageContentBinding extends LuggageActivityBinding implements app.click.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 31 to match the binding array. The view in slot 5 holds one include of
        // view_expand_resume_luggage, and its binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(5
                , new String[]{"view_expand_resume_luggage"}
                , new int[]{13}
                , new int[]{R.layout.view_expand_resume_luggage});
        // Views that are found only by id fill slots 14 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.resume, 15);
        sViewsWithIds.put(R.id.resumeTitle, 16);
        sViewsWithIds.put(R.id.expandViewIconLuggage, 17);
        sViewsWithIds.put(R.id.pickupAndDrop, 18);
        sViewsWithIds.put(R.id.pickupAndDropDate, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.claim, 21);
        sViewsWithIds.put(R.id.small_bag_icon, 22);
        sViewsWithIds.put(R.id.small_actions, 23);
        sViewsWithIds.put(R.id.smallBagValue, 24);
        sViewsWithIds.put(R.id.large_bag_icon, 25);
        sViewsWithIds.put(R.id.large_actions, 26);
        sViewsWithIds.put(R.id.largeBagValue, 27);
        sViewsWithIds.put(R.id.oof_bag_icon, 28);
        sViewsWithIds.put(R.id.oof_actions, 29);
        sViewsWithIds.put(R.id.oofBagValue, 30);
    }


    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback97;

    public LuggageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 31 slots are: 0 the root, 1 to 12 the views whose tags are cleared below, 13 the
        // included binding, and 14 to 30 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LuggageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, whose changes reach onFieldChange as local field
        // 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (ExpandResumeLuggageBinding) bindings[13]
        );
        // Clears the tags these views carried once they are held in fields; the root and twelve
        // views are cleared.
        this.back.setTag(null);
        this.chat.setTag(null);
        this.continueLuggage.setTag(null);
        this.expandViewLayoutLuggage.setTag(null);
        this.largeAddButton.setTag(null);
        this.largeRemoveButton.setTag(null);
        this.luggageHelp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oofAddButton.setTag(null);
        this.oofRemoveButton.setTag(null);
        this.resumeExpandableLayoutLuggage.setTag(null);
        this.smallAddButton.setTag(null);
        this.smallRemoveButton.setTag(null);
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.viewExpandResumeLuggage);
        // Links the root view to this binding, so binding the same view later finds this instance.
        setRootTag(root);
        // listeners
        mCallback106 = new app.click.ClickForwarder(this, 11);
        mCallback104 = new app.click.ClickForwarder(this, 9);
        mCallback102 = new app.click.ClickForwarder(this, 7);
        mCallback100 = new app.click.ClickForwarder(this, 5);
        mCallback99 = new app.click.ClickForwarder(this, 4);
        mCallback96 = new app.click.ClickForwarder(this, 1);
        mCallback105 = new app.click.ClickForwarder(this, 10);
        mCallback103 = new app.click.ClickForwarder(this, 8);
        mCallback98 = new app.click.ClickForwarder(this, 3);
        mCallback101 = new app.click.ClickForwarder(this, 6);
        mCallback97 = new app.click.ClickForwarder(this, 2);
        // Sets 0x4 and invalidates the child too, so the first pass attaches every listener and
        // refreshes the included layout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made while this pass runs marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 attaches listeners; the bits 0x1 (child changed) and 0x2 (function set) are
        // cleared with no other effect here. For example, after setFunction the flags are 0x2, 0x2
        // & 0x4 = 0, and the existing forwarders simply read the new mFunction when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback96);
            this.chat.setOnClickListener(mCallback97);
            this.continueLuggage.setOnClickListener(mCallback98);
            this.expandViewLayoutLuggage.setOnClickListener(mCallback99);
            this.largeAddButton.setOnClickListener(mCallback104);
            this.largeRemoveButton.setOnClickListener(mCallback103);
            this.luggageHelp.setOnClickListener(mCallback100);
            this.oofAddButton.setOnClickListener(mCallback106);
            this.oofRemoveButton.setOnClickListener(mCallback105);
            this.smallAddButton.setOnClickListener(mCallback102);
            this.smallRemoveButton.setOnClickListener(mCallback101);
        }
        // Runs on every pass whatever this binding's own flags are; the child checks its own dirty
        // state.
        executeBindingsOn(viewExpandResumeLuggage);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending 0x1 or 0x2 bit with 0x4.
            mDirtyFlags = 0x4L;
        }
        // Without this the included layout would not refresh when the parent is fully invalidated.
        viewExpandResumeLuggage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for the parent even when its own flags
        // are 0.
        if (viewExpandResumeLuggage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    //callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // getFunction()
        com.calrotix.app.luggage.LuggageActivity function = mFunction;
        // getFunction() != null
        boolean functionJavaLangObjectNull = false;


        functionJavaLangObjectNull = (function) != (null);
        // With no function set, every click does nothing.
        if (functionJavaLangObjectNull) {


            // A source id outside 1 to 11 matches no case and is ignored.
            switch (sourceId) {
                case 1: {
                    // LuggageActivity.onBack()
                    function.onBack();
                    break;
                }
                case 2: {
                    // LuggageActivity.onChat()
                    function.onChat();
                    break;
                }
                case 3: {
                    // LuggageActivity.onContinue()
                    function.onContinue();
                    break;
                }
                case 4: {
                    // LuggageActivity.onExpandView()
                    function.onExpandView();
                    break;
                }
                case 5: {
                    // LuggageActivity.onLuggageHelp()
                    function.onLuggageHelp();
                    break;
                }
                case 6: {
                    // LuggageActivity.onSmallRemove()
                    function.onSmallRemove();
                    break;
                }
                case 7: {
                    // LuggageActivity.onSmallAdd()
                    function.onSmallAdd();
                    break;
                }
                case 8: {
                    // LuggageActivity.onLargeRemove()
                    function.onLargeRemove();
                    break;
                }
                case 9: {
                    // LuggageActivity.onLargeAdd()
                    function.onLargeAdd();
                    break;
                }
                case 10: {
                    // LuggageActivity.onOofRemove()
                    function.onOofRemove();
                    break;
                }
                case 11: {
                    // LuggageActivity.onOofAdd()
                    function.onOofAdd();
                    break;
                }
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setFunction(com.calrotix.app.luggage.LuggageActivity Function) {
        this.mFunction = Function;
        synchronized (this) {
            // Bit 0x2 records the change, but executeBindings does not act on it, so listeners are
            // not reattached.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the cast throws if the value is not a
        // LuggageActivity. Other ids return false.
        if (1 == variableId) {
            setFunction((com.calrotix.app.luggage.LuggageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as the parent.
        viewExpandResumeLuggage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewExpandResumeLuggage((ExpandResumeLuggageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewExpandResumeLuggage(ExpandResumeLuggageBinding ViewExpandResumeLuggage, int fieldId) {
        // Only field id 0 counts: it sets 0x1 and returns true, which tells ViewDataBinding to
        // schedule a rebind. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
