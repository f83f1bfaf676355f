/*
 * Holds the tutorial page's Lottie animation view and its two auto-fitting text views, and offers
 * inflate and bind entry points for fragment_first_tutorial. No variable or setter is declared, so
 * these public fields are the only way to reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

public abstract class FirstTutorialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final AutofitTextView tutorialDescription;
    @NonNull
    public final AutofitTextView tutorialTitle;

    public FirstTutorialFragmentBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , AutofitTextView tutorialDescription
        , AutofitTextView tutorialTitle
    ) {
        // The local field count is passed through so the concrete subclass can tell the base class
        // how many fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.tutorialDescription = tutorialDescription;
        this.tutorialTitle = tutorialTitle;
    }
    @NonNull
    public static FirstTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null root ignores attachToRoot; otherwise root decides layout parameters and, when
        // asked, becomes the parent.
        return ViewDataBinding.<FirstTutorialFragmentBinding>inflateInternal(inflater, com.calrotix.app.R.layout.fragment_first_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static FirstTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FirstTutorialFragmentBinding>inflateInternal(inflater, com.calrotix.app.R.layout.fragment_first_tutorial, null, false, component);
    }
    public static FirstTutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstTutorialFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a fragment_first_tutorial inflation for the cast to this
        // type to hold.
        return (FirstTutorialFragmentBinding)bind(component, view, com.calrotix.app.R.layout.fragment_first_tutorial);
    }
}
