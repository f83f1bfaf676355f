/*
 * Binding base for the content_resume layout. It exposes typed, final references to every view the
 * layout names, including a nested binding for the expandable section, plus a ResumeActivity slot
 * read through getFunction. Callers get an instance only through the static factories. inflate
 * builds the view tree from the layout, while bind attaches to a tree that already exists. Both go
 * through ViewDataBinding with content_resume's layout id, so the object returned is the subclass
 * that implements setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.resume.ResumeActivity;

public abstract class ContentResumeBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView addDiscount;

  public final androidx.appcompat.widget.AppCompatImageView back;

  public final androidx.appcompat.widget.AppCompatImageView buttonPremium;

  public final androidx.appcompat.widget.AppCompatImageView buttonStandard;

  public final android.widget.TextView changeCreditCard;

  public final android.widget.ImageButton chat;

  public final android.widget.TextView claim;

  public final androidx.appcompat.widget.AppCompatImageView creditCardIcon;

  public final android.widget.TextView defaultPremiumPrice;

  public final android.widget.TextView defaultStandardPrice;

  public final android.widget.LinearLayout divider;

  public final androidx.appcompat.widget.AppCompatImageView expandViewIcon;

  public final android.widget.RelativeLayout expandViewLayout;

  public final android.widget.RelativeLayout header;

  public final android.widget.LinearLayout layoutPremium;

  public final android.widget.LinearLayout layoutStandard;

  public final android.widget.TextView luggageResume;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  public final android.view.View paymentDivider;

  public final android.widget.RelativeLayout paymentLayout;

  public final android.widget.TextView paymentMethodClaim;

  /**
   * The field type matches the project's AutofitTextView class, so that class's own methods can be
   * called on it without casting from TextView.
   */
  public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView paymentMethodDigits;

  public final android.widget.RelativeLayout paymentMethodLayout;

  public final android.widget.TextView pickupAndDropDateResume;

  public final android.widget.TextView pickupAndDropResume;

  public final android.widget.RelativeLayout premium;

  public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView premiumPriceDescription;

  public final android.widget.TextView premiumPriceTitle;

  public final android.widget.TextView pricePremiumPreviousDiscount;

  public final android.widget.TextView priceStandardPreviousDiscount;

  public final androidx.appcompat.widget.AppCompatButton requestButton;

  /**
   * Held as the library's ExpandableRelativeLayout type, so its methods beyond RelativeLayout's
   * are reachable without a cast.
   */
  public final com.github.aakira.expandablelayout.ExpandableRelativeLayout resumeExpandableLayout;

  public final android.widget.TextView resumeTitle;

  public final android.widget.RelativeLayout standard;

  public final com.calrotix.app.core.utils.views.autofittextview.AutofitTextView standardPriceDescription;

  public final android.widget.TextView standardPriceTitle;

  /**
   * Unlike the other fields this is a binding object, not a view, so the views of that section are
   * reached through it, e.g. viewExpandResume followed by one of its own fields.
   */
  public final ViewExpandResumeBinding viewExpandResume;

  /**
   * Public and mutable. getFunction returns it unchanged, and it is null until a setFunction
   * implementation or direct assignment stores an activity.
   */
  public ResumeActivity mFunction;

  /**
   * Arguments arrive in the same order as the field declarations and are matched by position
   * alone. Many neighbours share a type (TextView, RelativeLayout, AppCompatImageView,
   * AutofitTextView), so a reordered argument list still compiles but binds, for example,
   * standardPriceTitle to the premium view.
   */
  public ContentResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView addDiscount,
        androidx.appcompat.widget.AppCompatImageView back,
        androidx.appcompat.widget.AppCompatImageView buttonPremium,
        androidx.appcompat.widget.AppCompatImageView buttonStandard,
        android.widget.TextView changeCreditCard, android.widget.ImageButton chat,
        android.widget.TextView claim,
        androidx.appcompat.widget.AppCompatImageView creditCardIcon,
        android.widget.TextView defaultPremiumPrice, android.widget.TextView defaultStandardPrice,
        android.widget.LinearLayout divider,
        androidx.appcompat.widget.AppCompatImageView expandViewIcon,
        android.widget.RelativeLayout expandViewLayout, android.widget.RelativeLayout header,
        android.widget.LinearLayout layoutPremium, android.widget.LinearLayout layoutStandard,
        android.widget.TextView luggageResume, android.view.View paymentDivider,
        android.widget.RelativeLayout paymentLayout, android.widget.TextView paymentMethodClaim,
        com.calrotix.app.core.utils.views.autofittextview.AutofitTextView paymentMethodDigits,
        android.widget.RelativeLayout paymentMethodLayout,
        android.widget.TextView pickupAndDropDateResume, android.widget.TextView pickupAndDropResume,
        android.widget.RelativeLayout premium,
        com.calrotix.app.core.utils.views.autofittextview.AutofitTextView premiumPriceDescription,
        android.widget.TextView premiumPriceTitle,
        android.widget.TextView pricePremiumPreviousDiscount,
        android.widget.TextView priceStandardPreviousDiscount,
        androidx.appcompat.widget.AppCompatButton requestButton,
        com.github.aakira.expandablelayout.ExpandableRelativeLayout resumeExpandableLayout,
        android.widget.TextView resumeTitle, android.widget.RelativeLayout standard,
        com.calrotix.app.core.utils.views.autofittextview.AutofitTextView standardPriceDescription,
        android.widget.TextView standardPriceTitle, ViewExpandResumeBinding viewExpandResume) {
    // Must run first, as Java requires; _localFieldCount is simply forwarded to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDiscount = addDiscount;
    this.back = back;
    this.buttonPremium = buttonPremium;
    this.buttonStandard = buttonStandard;
    this.changeCreditCard = changeCreditCard;
    this.chat = chat;
    this.claim = claim;
    this.creditCardIcon = creditCardIcon;
    this.defaultPremiumPrice = defaultPremiumPrice;
    this.defaultStandardPrice = defaultStandardPrice;
    this.divider = divider;
    this.expandViewIcon = expandViewIcon;
    this.expandViewLayout = expandViewLayout;
    this.header = header;
    this.layoutPremium = layoutPremium;
    this.layoutStandard = layoutStandard;
    this.luggageResume = luggageResume;
    this.paymentDivider = paymentDivider;
    this.paymentLayout = paymentLayout;
    this.paymentMethodClaim = paymentMethodClaim;
    this.paymentMethodDigits = paymentMethodDigits;
    this.paymentMethodLayout = paymentMethodLayout;
    this.pickupAndDropDateResume = pickupAndDropDateResume;
    this.pickupAndDropResume = pickupAndDropResume;
    this.premium = premium;
    this.premiumPriceDescription = premiumPriceDescription;
    this.premiumPriceTitle = premiumPriceTitle;
    this.pricePremiumPreviousDiscount = pricePremiumPreviousDiscount;
    this.priceStandardPreviousDiscount = priceStandardPreviousDiscount;
    this.requestButton = requestButton;
    this.resumeExpandableLayout = resumeExpandableLayout;
    this.resumeTitle = resumeTitle;
    this.standard = standard;
    this.standardPriceDescription = standardPriceDescription;
    this.standardPriceTitle = standardPriceTitle;
    this.viewExpandResume = viewExpandResume;
  }

  /**
   * Declared only; the concrete subclass produced by the factories implements it.
   */
  public abstract void setFunction(ResumeActivity function);

  public ResumeActivity getFunction() {
    return mFunction;
  }

  public static ContentResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated overload that carries the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentResumeBinding inflate(LayoutInflater inflater) {
    // A lone null can only match inflate(LayoutInflater, Object), so the layout is inflated with
    // no parent and is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater's rule: when true, the new tree is added to root.
    return ViewDataBinding.<ContentResumeBinding>inflateInternal(inflater, com.calrotix.app.R.layout.content_resume, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentResumeBinding inflate(LayoutInflater inflater, Object component) {
    // Parent is fixed to null and attachToRoot to false here, whatever the caller intends.
    return ViewDataBinding.<ContentResumeBinding>inflateInternal(inflater, com.calrotix.app.R.layout.content_resume, null, false, component);
  }

  public static ContentResumeBinding bind(View view) {
    // Chooses bind(View, Object), the only two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ContentResumeBinding bind(View view, Object component) {
    // Calls the inherited three-argument static bind with this layout's id and narrows the
    // ViewDataBinding result to this type.
    return (ContentResumeBinding)bind(component, view, com.calrotix.app.R.layout.content_resume);
  }
}
