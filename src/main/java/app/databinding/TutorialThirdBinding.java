/*
 * Provides typed references to a tutorial page's Lottie animation view and its title and
 * description text views, for the fragment_third_tutorial layout. It declares no bindable
 * variable, so the binding only holds views. Each static inflate and bind method passes
 * fragment_third_tutorial to inflateInternal or bind, and uses DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

public abstract class TutorialThirdBinding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AutofitTextView tutorialDescription;

    @NonNull
    public final AutofitTextView tutorialTitle;

    /**
     * Takes no variable parameters, only the component, root, field count and the three views,
     * each stored once.
     */
    public TutorialThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, AutofitTextView tutorialDescription,
            AutofitTextView tutorialTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.tutorialDescription = tutorialDescription;
        this.tutorialTitle = tutorialTitle;
    }

    @NonNull
    public static TutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no layout parameters from a container apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TutorialThirdBinding>inflateInternal(inflater, R.layout.fragment_third_tutorial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TutorialThirdBinding>inflateInternal(inflater, R.layout.fragment_third_tutorial, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TutorialThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_third_tutorial.
        return (TutorialThirdBinding)bind(component, view, R.layout.fragment_third_tutorial);
    }
}
