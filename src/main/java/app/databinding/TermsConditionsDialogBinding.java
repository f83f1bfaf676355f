/*
 * Exposes the views of the terms and conditions dialog layout and a TermsDialog variable that a
 * concrete subclass binds. The constructor only keeps the six view references. setFunction is
 * abstract, so the subclass decides how a new dialog is stored and rebound. getFunction returns
 * whatever mFunction holds, which is null until set. The static bind and inflate helpers use the
 * default binding component and the view_dialog_terms_conditions layout, and cast the binding they
 * create to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import app.dialog.TermsDialog;

public abstract class TermsConditionsDialogBinding extends ViewDataBinding {



    public final LottieAnimationView animationView;

    public final AppCompatImageView back;

    public final LinearLayout header;

    public final TextView terms;

    public final TextView title;

    public final Button yes;

    /**
     * Public, so it can be read or written directly as well as through getFunction.
     */
    public TermsDialog mFunction;

    public TermsConditionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , AppCompatImageView back
        , LinearLayout header
        , TextView terms
        , TextView title
        , Button yes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.back = back;
        this.header = header;
        this.terms = terms;
        this.title = title;
        this.yes = yes;
    }

    /**
     * Abstract, so each concrete subclass decides how a new TermsDialog triggers a rebind.
     */
    public abstract void setFunction(TermsDialog Function);
    public TermsDialog getFunction() {
        return mFunction;
    }

    /**
     * Use this only on a view inflated from view_dialog_terms_conditions. The overload with a
     * component looks up the binding by that layout id.
     */
    public static TermsConditionsDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TermsConditionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TermsConditionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionsDialogBinding bind(View view, Object component) {
        return (TermsConditionsDialogBinding) bind(component, view, R.layout.view_dialog_terms_conditions);
    }

    @Deprecated
    public static TermsConditionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return (TermsConditionsDialogBinding) inflateInternal(inflater, R.layout.view_dialog_terms_conditions, root, attachToRoot, component);
    }

    @Deprecated
    public static TermsConditionsDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the dialog view is inflated detached, without parent
        // layout params.
        return (TermsConditionsDialogBinding) inflateInternal(inflater, R.layout.view_dialog_terms_conditions, null, false, component);
    }
}
