/*
 * Declares the binding type for R.layout.activity_settings: it holds the SettingsActivity variable
 * and nine view references, four of them checkboxes, supplied through the constructor. The static
 * inflate and bind factories resolve the layout through ViewDataBinding and cast the result to
 * this type. The short overloads forward a null binding component to the deprecated ones, which do
 * the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.settings.SettingsActivity;

public abstract class SettingsBinding extends ViewDataBinding  {

    // Variable getters and setters
    public abstract void setFunction(@Nullable com.calrotix.app.settings.SettingsActivity Function);
    /**
     * Returns mFunction as stored; null until a value is assigned.
     */
    @Nullable
    public com.calrotix.app.settings.SettingsActivity getFunction() { return mFunction; }

    @Nullable
    public com.calrotix.app.settings.SettingsActivity mFunction;

    // views
    public final AppCompatImageView back;
    @NonNull
    public final TextView becomeCalrotixKeeper;
    @NonNull
    public final TextView becomeCalrotixPartner;
    @NonNull
    public final AppCompatCheckBox emailPromotions;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final AppCompatCheckBox promotionsNotifications;
    @NonNull
    public final AppCompatCheckBox requestStatusNotifications;
    @NonNull
    public final AppCompatCheckBox shareYourLocation;
    @NonNull
    public final TextView title;

    /**
     * Each view reference goes to the field of the same name; localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public SettingsBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView back
        , TextView becomeCalrotixKeeper
        , TextView becomeCalrotixPartner
        , AppCompatCheckBox emailPromotions
        , LinearLayout header
        , AppCompatCheckBox promotionsNotifications
        , AppCompatCheckBox requestStatusNotifications
        , AppCompatCheckBox shareYourLocation
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.becomeCalrotixKeeper = becomeCalrotixKeeper;
        this.becomeCalrotixPartner = becomeCalrotixPartner;
        this.emailPromotions = emailPromotions;
        this.header = header;
        this.promotionsNotifications = promotionsNotifications;
        this.requestStatusNotifications = requestStatusNotifications;
        this.shareYourLocation = shareYourLocation;
        this.title = title;
    }

    //region Inflate
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Passes a null component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates activity_settings into root, attaching it only if attachToParent is true; the
        // binding returned for that layout is cast to SettingsBinding.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller must add the root view itself.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    public static SettingsBinding bind(@NonNull View view) {
        // reading the shared mapper loads the data binding classes first
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument bind is ViewDataBinding's helper, which takes the component first
        // and the layout id last, so it is not a call back into this method.
        return (SettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
    //endregion
}
