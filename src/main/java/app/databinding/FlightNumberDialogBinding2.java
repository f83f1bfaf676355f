/*
 * Wires a dialog layout's three clickable views (a close image and two buttons) to a
 * FlightNumberDialog. The constructor maps the layout into an array of eight view slots, hands
 * them to FlightNumberDialogBinding, creates one ClickForwarder per clickable view with source ids
 * 1 to 3, then calls invalidateAll. executeBindings attaches those forwarders when bit 0x2 is
 * dirty. Clicks come back through _internalCallbackOnClick, which reads mFunction at click time,
 * so a later setFunction takes effect without attaching the listeners again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FlightNumberDialogBinding2 extends FlightNumberDialogBinding implements app.click.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expressions to slots 4 to 7; slot 0 is the root and slots 1 to
     * 3 are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrotix.app.R.id.title, 4);
        sViewsWithIds.put(com.calrotix.app.R.id.content, 5);
        sViewsWithIds.put(com.calrotix.app.R.id.flightNumber, 6);
        sViewsWithIds.put(com.calrotix.app.R.id.divider, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public FlightNumberDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills eight entries, one per slot index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlightNumberDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags these views carried are cleared once the views are held in fields.
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notHaveFlightYet.setTag(null);
        // Links the root view to this binding, so binding the same view later finds this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new app.click.ClickForwarder(this, 2);
        mCallback48 = new app.click.ClickForwarder(this, 3);
        mCallback46 = new app.click.ClickForwarder(this, 1);
        // Sets the flags to 0x2 and requests a rebind, so the first pass attaches the listeners.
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
        // Only bit 0x2 attaches listeners. setFunction sets 0x1 alone, so 0x1 & 0x2 = 0 and the
        // listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.close.setOnClickListener(mCallback46);
                    this.confirm.setOnClickListener(mCallback48);
                    this.notHaveFlightYet.setOnClickListener(mCallback47);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit; executeBindings never tests
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, for example 0x1 after setFunction and before the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // getFunction()
        app.dialog.FlightNumberDialog function = mFunction;
        // getFunction() != null
        boolean functionJavaLangObjectNull = false;

        functionJavaLangObjectNull = (function) != (null);
        // With no function set, every click does nothing.
        if (functionJavaLangObjectNull) {
            // A source id outside 1 to 3 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    // FlightNumberDialog.onClose()
                    function.onClose();
                    break;
                }
                case 2: {
                    // FlightNumberDialog.onNotHaveFlightNumber()
                    function.onNotHaveFlightNumber();
                    break;
                }
                case 3: {
                    // FlightNumberDialog.onConfirm()
                    function.onConfirm();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and the cast throws if the value is not a
        // FlightNumberDialog. Any other id is ignored and reported with false.
        if (1 == variableId) {
            setFunction((app.dialog.FlightNumberDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(app.dialog.FlightNumberDialog Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }
}
