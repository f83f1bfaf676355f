/*
 * Holds typed references to views of the luggage screen layout, plus the LuggageActivity that the
 * bound views call back into. Three parallel groups, prefixed large, oof and small, each pair an
 * add button and a remove button with a bag icon and a value text inside an actions container. The
 * resume section is reached through a nested ExpandResumeLuggageBinding rather than as plain
 * views. The static inflate and bind methods hand R.layout.activity_luggage to ViewDataBinding,
 * which returns the concrete class that implements setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.luggage.LuggageActivity;

public abstract class LuggageActivityBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final ImageButton chat;

  /**
   * Typed as the app's AutofitTextView rather than TextView, so callers can use that class's own
   * methods.
   */
  public final AutofitTextView claim;

  public final AppCompatButton continueLuggage;

  public final LinearLayout divider;

  public final AppCompatImageView expandViewIconLuggage;

  public final RelativeLayout expandViewLayoutLuggage;

  public final RelativeLayout header;

  /**
   * largeActions, largeAddButton, largeBagIcon, largeBagValue and largeRemoveButton form one
   * group; the oof and small groups below mirror it field for field.
   */
  public final RelativeLayout largeActions;

  public final AppCompatImageView largeAddButton;

  public final AppCompatImageView largeBagIcon;

  public final TextView largeBagValue;

  public final AppCompatImageView largeRemoveButton;

  public final LinearLayout luggageHelp;

  public final RelativeLayout oofActions;

  public final AppCompatImageView oofAddButton;

  public final AppCompatImageView oofBagIcon;

  public final TextView oofBagValue;

  public final AppCompatImageView oofRemoveButton;

  public final TextView pickupAndDrop;

  public final TextView pickupAndDropDate;

  public final RelativeLayout resume;

  /**
   * Comes from the expandablelayout library, so expanding and collapsing the resume section go
   * through that class's methods.
   */
  public final ExpandableRelativeLayout resumeExpandableLayoutLuggage;

  public final TextView resumeTitle;

  public final RelativeLayout smallActions;

  public final AppCompatImageView smallAddButton;

  public final AppCompatImageView smallBagIcon;

  public final TextView smallBagValue;

  public final AppCompatImageView smallRemoveButton;

  /**
   * A binding object, not a View: the views of that section are reached as fields of
   * viewExpandResumeLuggage.
   */
  public final ExpandResumeLuggageBinding viewExpandResumeLuggage;

  /**
   * Null until setFunction runs; getFunction returns it as is, null included.
   */
  public LuggageActivity mFunction;

  public LuggageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ImageButton chat, AutofitTextView claim,
      AppCompatButton continueLuggage, LinearLayout divider,
      AppCompatImageView expandViewIconLuggage, RelativeLayout expandViewLayoutLuggage,
      RelativeLayout header, RelativeLayout largeActions, AppCompatImageView largeAddButton,
      AppCompatImageView largeBagIcon, TextView largeBagValue, AppCompatImageView largeRemoveButton,
      LinearLayout luggageHelp, RelativeLayout oofActions, AppCompatImageView oofAddButton,
      AppCompatImageView oofBagIcon, TextView oofBagValue, AppCompatImageView oofRemoveButton,
      TextView pickupAndDrop, TextView pickupAndDropDate, RelativeLayout resume,
      ExpandableRelativeLayout resumeExpandableLayoutLuggage, TextView resumeTitle,
      RelativeLayout smallActions, AppCompatImageView smallAddButton,
      AppCompatImageView smallBagIcon, TextView smallBagValue, AppCompatImageView smallRemoveButton,
      ExpandResumeLuggageBinding viewExpandResumeLuggage) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored unchanged; the caller must pass them in this exact order, since
    // many parameters share a type and a swap would still compile but bind the wrong view.
    this.back = back;
    this.chat = chat;
    this.claim = claim;
    this.continueLuggage = continueLuggage;
    this.divider = divider;
    this.expandViewIconLuggage = expandViewIconLuggage;
    this.expandViewLayoutLuggage = expandViewLayoutLuggage;
    this.header = header;
    this.largeActions = largeActions;
    this.largeAddButton = largeAddButton;
    this.largeBagIcon = largeBagIcon;
    this.largeBagValue = largeBagValue;
    this.largeRemoveButton = largeRemoveButton;
    this.luggageHelp = luggageHelp;
    this.oofActions = oofActions;
    this.oofAddButton = oofAddButton;
    this.oofBagIcon = oofBagIcon;
    this.oofBagValue = oofBagValue;
    this.oofRemoveButton = oofRemoveButton;
    this.pickupAndDrop = pickupAndDrop;
    this.pickupAndDropDate = pickupAndDropDate;
    this.resume = resume;
    this.resumeExpandableLayoutLuggage = resumeExpandableLayoutLuggage;
    this.resumeTitle = resumeTitle;
    this.smallActions = smallActions;
    this.smallAddButton = smallAddButton;
    this.smallBagIcon = smallBagIcon;
    this.smallBagValue = smallBagValue;
    this.smallRemoveButton = smallRemoveButton;
    this.viewExpandResumeLuggage = viewExpandResumeLuggage;
  }

  public abstract void setFunction(LuggageActivity Function);

  public LuggageActivity getFunction() {
    return mFunction;
  }

  public static LuggageActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil; no binding component is passed on
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passes a null component, so both forms build the same binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LuggageActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.activity_luggage fixes which layout is inflated; root becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LuggageActivityBinding>inflateInternal(inflater, R.layout.activity_luggage, root, attachToRoot, component);
  }

  public static LuggageActivityBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LuggageActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LuggageActivityBinding>inflateInternal(inflater, R.layout.activity_luggage, null, false, component);
  }

  public static LuggageActivityBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static LuggageActivityBinding bind(View view, Object component) {
    // The cast holds only when view's binding was created for activity_luggage.
    return (LuggageActivityBinding)bind(component, view, R.layout.activity_luggage);
  }
}
