/*
 * Typed holder for the views of the view_expand_resume_luggage layout: four text views and four
 * image views, all assigned once in the constructor. Callers obtain an instance from the static
 * inflate or bind methods. The short forms forward a null component to the deprecated forms, which
 * pass R.layout.view_expand_resume_luggage to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ExpandResumeLuggageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropLocationLuggageResume;

  @NonNull
  public final TextView dropTimeLuggageResume;

  @NonNull
  public final AppCompatImageView editDrop;

  @NonNull
  public final AppCompatImageView editDropTime;

  @NonNull
  public final AppCompatImageView editPickup;

  @NonNull
  public final AppCompatImageView editPickupTime;

  @NonNull
  public final TextView pickupLocationLuggageResume;

  @NonNull
  public final TextView pickupTimeLuggageResume;

  /**
   * The eight views are stored in parameter order, which a concrete subclass must follow when it
   * passes views from its mapBindings array. Two arguments of the same type in swapped positions
   * would still compile but would bind the wrong view.
   */
  public ExpandResumeLuggageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropLocationLuggageResume, TextView dropTimeLuggageResume,
      AppCompatImageView editDrop, AppCompatImageView editDropTime, AppCompatImageView editPickup,
      AppCompatImageView editPickupTime, TextView pickupLocationLuggageResume,
      TextView pickupTimeLuggageResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropLocationLuggageResume = dropLocationLuggageResume;
    this.dropTimeLuggageResume = dropTimeLuggageResume;
    this.editDrop = editDrop;
    this.editDropTime = editDropTime;
    this.editPickup = editPickup;
    this.editPickupTime = editPickupTime;
    this.pickupLocationLuggageResume = pickupLocationLuggageResume;
    this.pickupTimeLuggageResume = pickupTimeLuggageResume;
  }

  @NonNull
  public static ExpandResumeLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the shared binder mapper; the default component is null.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ExpandResumeLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Picks the LayoutInflater, Object overload, so inflation has no parent and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ExpandResumeLuggageBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Picks the View, Object overload, which binds an already inflated view instead of inflating a
    // new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ExpandResumeLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ExpandResumeLuggageBinding>inflateInternal(inflater, R.layout.view_expand_resume_luggage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpandResumeLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpandResumeLuggageBinding>inflateInternal(inflater, R.layout.view_expand_resume_luggage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExpandResumeLuggageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, and the cast relies on the view
    // having been inflated from this layout.
    return (ExpandResumeLuggageBinding)bind(component, view, R.layout.view_expand_resume_luggage);
  }
}
