/*
 * Declares the view references and static factories for the activity_profile layout, leaving
 * setFunction to a subclass. The constructor only stores the views it is handed, so callers get a
 * final, non-null field for each named view. The inflate and bind overloads without a component
 * first read the shared mapper field, then call the deprecated overloads with a null component;
 * those pass the layout id to ViewDataBinding and cast the result to this type. mFunction holds
 * the ProfileActivity that the subclass's click handlers call into.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the activity_profile layout.
 */

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Public and writable so the subclass can assign it; getFunction returns it as is, and it
     * stays null until setFunction runs.
     */
    public ProfileActivity mFunction;
    @NonNull
    public final AppCompatImageView arrowPersonalData;
    @NonNull
    public final AppCompatImageView arrowPrivacyPolicy;
    @NonNull
    public final AppCompatImageView arrowSettings;
    @NonNull
    public final AppCompatImageView arrowTermsAndConditions;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final AppCompatImageView iconPersonalData;
    @NonNull
    public final AppCompatImageView iconPrivacyPolicy;
    @NonNull
    public final AppCompatImageView iconSettings;
    @NonNull
    public final AppCompatImageView iconTermsAndConditions;
    @NonNull
    public final RelativeLayout personalData;
    @NonNull
    public final RelativeLayout privacyPolicy;
    @NonNull
    public final TextView profileClaim;
    @NonNull
    public final RelativeLayout settings;
    @NonNull
    public final RelativeLayout termsAndConditions;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userNameProfile;
    @NonNull
    public final CircleImageView userPhotoProfile;
    @NonNull
    public final TextView version;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0 because it
     * observes no fields.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowPersonalData, AppCompatImageView arrowPrivacyPolicy, AppCompatImageView arrowSettings, AppCompatImageView arrowTermsAndConditions, AppCompatImageView back, LinearLayout header, AppCompatImageView iconPersonalData, AppCompatImageView iconPrivacyPolicy, AppCompatImageView iconSettings, AppCompatImageView iconTermsAndConditions, RelativeLayout personalData, RelativeLayout privacyPolicy, TextView profileClaim, RelativeLayout settings, RelativeLayout termsAndConditions, TextView title, TextView userNameProfile, CircleImageView userPhotoProfile, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowPersonalData = arrowPersonalData;
        this.arrowPrivacyPolicy = arrowPrivacyPolicy;
        this.arrowSettings = arrowSettings;
        this.arrowTermsAndConditions = arrowTermsAndConditions;
        this.back = back;
        this.header = header;
        this.iconPersonalData = iconPersonalData;
        this.iconPrivacyPolicy = iconPrivacyPolicy;
        this.iconSettings = iconSettings;
        this.iconTermsAndConditions = iconTermsAndConditions;
        this.personalData = personalData;
        this.privacyPolicy = privacyPolicy;
        this.profileClaim = profileClaim;
        this.settings = settings;
        this.termsAndConditions = termsAndConditions;
        this.title = title;
        this.userNameProfile = userNameProfile;
        this.userPhotoProfile = userPhotoProfile;
        this.version = version;
    }

    /**
     * The shown implementation stores the activity and schedules a rebind; passing null makes
     * later clicks do nothing.
     */
    public abstract void setFunction(@Nullable ProfileActivity function);

    @Nullable
    public ProfileActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches the shared mapper so its class is loaded before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // attachToRoot follows LayoutInflater rules: with a non-null root and true, the inflated
        // view is added to that root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper picks the concrete binding class for activity_profile; the cast to
        // ProfileBinding relies on it returning a subclass of this type.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches the shared mapper so its class is loaded before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null root means the inflated hierarchy is not attached and no parent layout params are
        // applied.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, since both root and attachToRoot are fixed here.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile,
                null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating one; the view must be the root of
     * the activity_profile layout.
     */
    public static ProfileBinding bind(@NonNull View view) {
        // Touches the shared mapper so its class is loaded before binding.
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }


    @Deprecated
    public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view.
        return (ProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile);
    }
}
