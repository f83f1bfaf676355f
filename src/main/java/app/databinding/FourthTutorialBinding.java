/*
 * Holds the three views of the fragment_fourth_tutorial layout, an animation view and two
 * auto-fitting text views, and binds no variable. Subclasses pass the views to the constructor,
 * which only stores them. The static bind and inflate methods find this layout through the default
 * binding component and cast the binding they create to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class FourthTutorialBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView tutorialDescription;

    public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView tutorialTitle;

    public FourthTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView tutorialDescription
        , com.calrotix.app.core.utils.views.autofittextview.AutofitTextView tutorialTitle
    ) {
        // The local field count goes straight to ViewDataBinding, because this class declares no
        // observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.tutorialDescription = tutorialDescription;
        this.tutorialTitle = tutorialTitle;
    }

    /**
     * Binds a view that was already inflated from fragment_fourth_tutorial, using the default
     * component.
     */
    public static FourthTutorialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FourthTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FourthTutorialBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FourthTutorialBinding bind(View view, Object component) {
        return (FourthTutorialBinding)bind(component, view, R.layout.fragment_fourth_tutorial);
    }

    @Deprecated
    public static FourthTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout params.
        return (FourthTutorialBinding)inflateInternal(inflater, R.layout.fragment_fourth_tutorial, root, attachToRoot, component);
    }

    @Deprecated
    public static FourthTutorialBinding inflate(LayoutInflater inflater, Object component) {
        return (FourthTutorialBinding)inflateInternal(inflater, R.layout.fragment_fourth_tutorial, null, false, component);
    }

}
