/*
 * Concrete activity_main binding that wires the legalInformation text view to a MainActivity
 * handler and keeps the included app bar binding in step. sIncludes and sViewsWithIds tell
 * mapBindings which of six slots hold the include and the id-only views, and the constructor casts
 * those slots into the parent's fields. Changes are kept as bits in mDirtyFlags under this
 * object's lock: 0x1 means the app bar changed, 0x2 the handler changed, 0x4 a full rebind.
 * executeBindings consumes the bits, attaches the click and long-click listeners only on a full
 * rebind, then executes the app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrotix.app.R;

public final class ActivityMainBindingImpl2 extends ActivityMainBinding implements app.click.LongClickForwarder.LongClickCallback, app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes app_bar_main, and that binding is placed in slot 2.
        sIncludes.setIncludes(0, 
              new String[] {"app_bar_main"},
              new int[] {2},
              new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 3 to 5, so the parent's fields can
        // reach them.
        sViewsWithIds.put(R.id.navigationView, 3);
        sViewsWithIds.put(R.id.legal_info, 4);
        sViewsWithIds.put(R.id.version, 5);
    }
    // listeners
    private final android.view.View.OnLongClickListener mCallback67;
    /**
     * Built from ClickForwarder with source id 1 and set on legalInformation during a full rebind.
     * The long-click listener above uses source id 2.
     */
    private final android.view.View.OnClickListener mCallback66;
    
    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End Dirty Flags
    
    public ActivityMainBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a six-element array indexed by the slot numbers
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, the app bar binding, which
        // is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.AppBarMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers appBarMain as a binding contained in this one.
        setContainedBinding(this.appBarMain);
        // Clears the tags that mapBindings used to locate these views.
        this.drawerLayout.setTag(null);
        this.legalInformation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new app.click.LongClickForwarder(this, 2);
        mCallback66 = new app.click.ClickForwarder(this, 1);
        // Must run after both listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The all-ones start value becomes just 0x4, the
                // full-rebind bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also rebinds fully.
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setFunction((com.calrotix.app.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.main.MainActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new handler needs no listener
            // reattachment. The callbacks read mFunction when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((app.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(app.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only field id 0 from the app bar sets bit 0x1 and is reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a change made while bindings
            // run sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.legalInformation.setOnClickListener(mCallback66);
            this.legalInformation.setOnLongClickListener(mCallback67);
        }
        // Runs whatever the dirty bits are, so the included layout's own pending changes are
        // applied.
        executeBindingsOn(appBarMain);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // function != null
        boolean functionJavaLangObjectNull = false;
        // function
        com.calrotix.app.main.MainActivity function = mFunction;



        // The handler is read once into a local, so the null check and the call both see the same
        // object.
        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {

            // sourceId is not checked, so any click that reaches here calls onLegalInformation as
            // long as a handler is set.
            function.onLegalInformation();
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean result = false;
        com.calrotix.app.main.MainActivity function = mFunction;
        // function != null
        boolean functionJavaLangObjectNull = false;



        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {

            // The long click counts as consumed only if onDevOptions returns true. With no handler
            // the method returns false.
            result = function.onDevOptions();
        }
        return result;
    }
}
