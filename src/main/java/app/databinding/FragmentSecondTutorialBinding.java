/*
 * Abstract binding for the fragment_second_tutorial layout, exposing an animation view and two
 * auto-fitting text views as final fields. It declares no bound variables, so its job is typed
 * access to those views. Every static factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_second_tutorial, and the short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;

public abstract class FragmentSecondTutorialBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final AutofitTextView tutorialDescription;

  public final AutofitTextView tutorialTitle;

  public FragmentSecondTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AutofitTextView tutorialDescription,
      AutofitTextView tutorialTitle) {
    // The field count comes from the subclass; FragmentSecondTutorialBindingImpl passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialTitle = tutorialTitle;
  }

  public static FragmentSecondTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecondTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_tutorial, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSecondTutorialBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Detached inflate: no parent and no attachment.
    return ViewDataBinding.<FragmentSecondTutorialBinding>inflateInternal(inflater, R.layout.fragment_second_tutorial, null, false, bindingComponent);
  }

  public static FragmentSecondTutorialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondTutorialBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_second_tutorial.
    return (FragmentSecondTutorialBinding)bind(bindingComponent, view, R.layout.fragment_second_tutorial);
  }
}
