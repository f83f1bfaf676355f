/*
 * Exposes the views of the welcome screen layout, including a country code picker, a phone number
 * field and a sign-in image, and a WelcomeActivity variable that a concrete subclass binds. The
 * constructor stores the six references passed in from the subclass. setFunction is abstract, and
 * getFunction returns mFunction, which is null until something sets it. The static bind and
 * inflate methods find activity_welcome through the default binding component and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.kenburns.KenBurnsView;
import com.calrotix.app.welcome.WelcomeActivity;

public abstract class WelcomeBinding extends ViewDataBinding {



    public final CountryCodePicker ccp;

    public final LinearLayout container;

    public final KenBurnsView image;

    public final EditText phoneNumber;

    public final AppCompatImageView signInButton;

    public final TextView termsAndConditionsTextView;

    /**
     * Public, so it can be read or written directly as well as through getFunction.
     */
    public WelcomeActivity mFunction;

    public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryCodePicker ccp
        , LinearLayout container
        , KenBurnsView image
        , EditText phoneNumber
        , AppCompatImageView signInButton
        , TextView termsAndConditionsTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.container = container;
        this.image = image;
        this.phoneNumber = phoneNumber;
        this.signInButton = signInButton;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

    /**
     * Abstract, so each concrete subclass decides how a new WelcomeActivity triggers a rebind.
     */
    public abstract void setFunction(WelcomeActivity Function);
    public WelcomeActivity getFunction() {
        return mFunction;
    }

    /**
     * Binds a view that was already inflated from activity_welcome, using the default component.
     */
    public static WelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // Inflates activity_welcome with no parent, so it is not attached and gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeBinding bind(View view, Object component) {
        return (WelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }

    @Deprecated
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout params.
        return (WelcomeBinding) inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @Deprecated
    public static WelcomeBinding inflate(LayoutInflater inflater, Object component) {
        return (WelcomeBinding) inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
}
