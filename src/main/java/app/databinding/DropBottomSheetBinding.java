/*
 * Declares the views of the drop bottom sheet layout and the DropActivity variable that a concrete
 * subclass binds. The constructor only stores the view references that the subclass passes in.
 * setFunction is left abstract, so each subclass decides how a new value marks it dirty and
 * rebinds. The static bind and inflate methods fall back to the default binding component, use the
 * layout id view_bottom_sheet_drop with the ViewDataBinding helpers, and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotix.app.R;
import com.calrotix.app.drop.DropActivity;

public abstract class DropBottomSheetBinding extends ViewDataBinding {



    public final LinearLayout bottomSheetDrop;

    public final AppCompatImageView close;

    public final LinearLayout content;

    public final AppCompatImageView drag;

    public final AppCompatButton dropContinue;

    public final AppCompatImageView placeImageDrop;

    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView placeNameDropText;

    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView placeRegionDropText;

    public final RecyclerView recyclerViewTerminalsDrop;

    public final LinearLayout terminalsViewDrop;

    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView textViewAlertsTimes;

    /**
     * Public, so it can be read or written directly as well as through getFunction. It is null
     * until something sets it.
     */
    public DropActivity mFunction;

    public DropBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomSheetDrop
        , AppCompatImageView close
        , LinearLayout content
        , AppCompatImageView drag
        , AppCompatButton dropContinue
        , AppCompatImageView placeImageDrop
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView placeNameDropText
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView placeRegionDropText
        , RecyclerView recyclerViewTerminalsDrop
        , LinearLayout terminalsViewDrop
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView textViewAlertsTimes
    ) {
        // _localFieldCount tells ViewDataBinding how many observed local fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetDrop = bottomSheetDrop;
        this.close = close;
        this.content = content;
        this.drag = drag;
        this.dropContinue = dropContinue;
        this.placeImageDrop = placeImageDrop;
        this.placeNameDropText = placeNameDropText;
        this.placeRegionDropText = placeRegionDropText;
        this.recyclerViewTerminalsDrop = recyclerViewTerminalsDrop;
        this.terminalsViewDrop = terminalsViewDrop;
        this.textViewAlertsTimes = textViewAlertsTimes;
    }

    /**
     * Abstract, so each concrete subclass decides how storing a new activity triggers a rebind.
     */
    public abstract void setFunction(DropActivity Function);
    public DropActivity getFunction() {
        return mFunction;
    }

    public static DropBottomSheetBinding bind(View view) {
        // DataBindingUtil returns the default component that was set through setDefaultComponent,
        // or null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DropBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DropBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropBottomSheetBinding bind(View view, Object component) {
        // Binds a view that was already inflated from view_bottom_sheet_drop. The layout id
        // selects the binding class, and the result is cast to this type.
        return (DropBottomSheetBinding) bind(component, view, R.layout.view_bottom_sheet_drop);
    }

    @Deprecated
    public static DropBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DropBottomSheetBinding) inflateInternal(inflater, R.layout.view_bottom_sheet_drop, root, attachToRoot, component);
    }

    @Deprecated
    public static DropBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no parent layout
        // params and is not attached anywhere.
        return (DropBottomSheetBinding) inflateInternal(inflater, R.layout.view_bottom_sheet_drop, null, false, component);
    }
}
