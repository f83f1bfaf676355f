/*
 * Declares the abstract binding for the activity_splash layout, which exposes only a logo image
 * and a progress bar and has no bindable variable. Every static inflate and bind overload hands
 * the activity_splash layout id to ViewDataBinding and casts the returned binding to this type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final android.widget.ProgressBar progressBarView;

    /**
     * Stores the two views only after ViewDataBinding has been set up with the component, root and
     * local field count.
     */
    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView logo
        , android.widget.ProgressBar progressBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.progressBarView = progressBarView;
    }


    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // With no component and no parent, the result is a detached root that the caller must
        // attach, for example through setContentView(binding.getRoot()).
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the splash layout as a standalone
        // hierarchy.
        return ((SplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_splash, null, false, component));
    }


    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // When root is non-null and attachToRoot is true, the splash layout is added to root
        // during this call.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_splash resolves to a subclass of this class.
        return ((SplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_splash, root, attachToRoot, component));
    }


    @NonNull
    public static SplashBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the data binding utility class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds a view that was already inflated from activity_splash instead of creating a new
        // one.
        return bind(view, null);

    }

    @Deprecated
    @NonNull
    public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from any other layout makes the cast to this type fail.
        return ((SplashBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.activity_splash));

    }
}
