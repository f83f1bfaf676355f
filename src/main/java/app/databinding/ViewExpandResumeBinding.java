/*
 * Gives typed access to the view_expand_resume layout. It pairs text fields for pickup and drop
 * location, pickup and drop time and luggage with image views named as their edit controls. Five
 * TextViews and five AppCompatImageViews make up the ten fields. No bindable variables are
 * declared, so any content or behaviour is set through these fields after inflating or binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;

public abstract class ViewExpandResumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropLocationResume;

  @NonNull
  public final TextView dropTimeResume;

  @NonNull
  public final AppCompatImageView editDrop;

  @NonNull
  public final AppCompatImageView editDropTime;

  @NonNull
  public final AppCompatImageView editLuggage;

  @NonNull
  public final AppCompatImageView editPickup;

  @NonNull
  public final AppCompatImageView editPickupTime;

  @NonNull
  public final TextView luggageExpandResume;

  @NonNull
  public final TextView pickupLocationResume;

  @NonNull
  public final TextView pickupTimeResume;

  /**
   * Ten views arrive by position in alphabetical field order, and TextViews and image views each
   * appear five times. A swap within one type compiles yet wires the wrong view.
   */
  public ViewExpandResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropLocationResume, TextView dropTimeResume, AppCompatImageView editDrop,
      AppCompatImageView editDropTime, AppCompatImageView editLuggage,
      AppCompatImageView editPickup, AppCompatImageView editPickupTime,
      TextView luggageExpandResume, TextView pickupLocationResume, TextView pickupTimeResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropLocationResume = dropLocationResume;
    this.dropTimeResume = dropTimeResume;
    this.editDrop = editDrop;
    this.editDropTime = editDropTime;
    this.editLuggage = editLuggage;
    this.editPickup = editPickup;
    this.editPickupTime = editPickupTime;
    this.luggageExpandResume = luggageExpandResume;
    this.pickupLocationResume = pickupLocationResume;
    this.pickupTimeResume = pickupTimeResume;
  }

  @NonNull
  public static ViewExpandResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded, selecting the default binding component in the overload
    // below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewExpandResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandResumeBinding>inflateInternal(inflater, R.layout.view_expand_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewExpandResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ViewExpandResumeBinding>inflateInternal(inflater, R.layout.view_expand_resume, null, false, component);
  }

  public static ViewExpandResumeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewExpandResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the view must have been inflated from view_expand_resume for the
    // cast to this type to hold.
    return (ViewExpandResumeBinding)bind(component, view, R.layout.view_expand_resume);
  }
}
