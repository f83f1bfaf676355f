/*
 * Abstract binding for the activity_promotions layout: seven views as final fields plus one bound
 * variable, a PromotionsActivity held in mFunction. A concrete subclass fills the fields from its
 * constructor and implements setFunction, which stores the variable and requests a rebind.
 * getFunction only reads the field back. The static inflate and bind overloads all end in
 * ViewDataBinding calls that use R.layout.activity_promotions, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotix.app.R;
import com.calrotix.app.promotions.PromotionsActivity;

public abstract class ActivityPromotionsBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final Button apply;

  public final AppCompatImageView back;

  public final TextView claim;

  public final LinearLayout header;

  public final EditText promoCode;

  public final TextView title;

  /**
   * Public so the subclass can write it. It stays null until setFunction is called, and the
   * subclass's click handling checks for that null.
   */
  public PromotionsActivity mFunction;

  public ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, Button apply, AppCompatImageView back, TextView claim,
      LinearLayout header, EditText promoCode, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.apply = apply;
    this.back = back;
    this.claim = claim;
    this.header = header;
    this.promoCode = promoCode;
    this.title = title;
  }

  /**
   * Implementations store the value in mFunction and schedule a rebind; writing the field directly
   * stores the value but schedules nothing.
   */
  public abstract void setFunction(PromotionsActivity function);

  public PromotionsActivity getFunction() {
    return mFunction;
  }

  public static ActivityPromotionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPromotionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Returns the binding for the new root; when attachToRoot is true, the new views are also
    // added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotions, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityPromotionsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Detached inflate: no parent and no attachment, for callers that add the root view
    // themselves.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, null, false, bindingComponent);
  }

  public static ActivityPromotionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsBinding bind(View view,
      Object bindingComponent) {
    return (ActivityPromotionsBinding)bind(bindingComponent, view, R.layout.activity_promotions);
  }
}
