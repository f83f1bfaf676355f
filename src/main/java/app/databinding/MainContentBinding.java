/*
 * Declares the views of the main content layout as public final fields, filled once by the
 * subclass constructor, and holds the MainActivity handler in mFunction. Static inflate and bind
 * methods create or attach a binding for R.layout.content_main. The plain versions pass the
 * default component from DataBindingUtil to the deprecated versions, which take an explicit
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotix.app.R;
import com.calrotix.app.core.utils.views.autofittextview.AutofitTextView;
import com.calrotix.app.main.MainActivity;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final AutofitTextView availabilityMessage;
    @NonNull
    public final RelativeLayout cities;
    @NonNull
    public final RecyclerView citiesRecyclerView;
    @NonNull
    public final TextView citiesTitle;
    @NonNull
    public final RelativeLayout feedback;
    @NonNull
    public final RecyclerView feedbackRecyclerView;
    @NonNull
    public final TextView feedbackTitle;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final AutofitTextView helloTxt;
    @NonNull
    public final AppCompatImageView menu;
    @NonNull
    public final AppCompatImageButton myLocationButton;
    @NonNull
    public final AutofitTextView needHelp;
    @NonNull
    public final AppCompatEditText pickupLocation;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final AutofitTextView whereToPi;
    /**
     * A public field written by setFunction in the subclass, so the subclass and its click
     * listeners can read it directly.
     */
    public MainActivity mFunction;
    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AutofitTextView availabilityMessage, RelativeLayout cities,
            RecyclerView citiesRecyclerView, TextView citiesTitle, RelativeLayout feedback,
            RecyclerView feedbackRecyclerView, TextView feedbackTitle, RelativeLayout header,
            AutofitTextView helloTxt, AppCompatImageView menu,
            AppCompatImageButton myLocationButton, AutofitTextView needHelp,
            AppCompatEditText pickupLocation, RelativeLayout top, AutofitTextView whereToPi) {
        // The local field count is passed through unchanged; the subclass decides how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityMessage = availabilityMessage;
        this.cities = cities;
        this.citiesRecyclerView = citiesRecyclerView;
        this.citiesTitle = citiesTitle;
        this.feedback = feedback;
        this.feedbackRecyclerView = feedbackRecyclerView;
        this.feedbackTitle = feedbackTitle;
        this.header = header;
        this.helloTxt = helloTxt;
        this.menu = menu;
        this.myLocationButton = myLocationButton;
        this.needHelp = needHelp;
        this.pickupLocation = pickupLocation;
        this.top = top;
        this.whereToPi = whereToPi;
    }
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so layout parameters from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, so the layout resource is named in one place per method.
        return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
    }
    @Deprecated
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
    }
    @Deprecated
    public static MainContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from content_main. A view from another layout
        // gives a different binding type and the cast fails.
        return (MainContentBinding)bind(component, view, R.layout.content_main);
    }
    @Nullable
    public MainActivity getFunction() {
        return mFunction;
    }
    /**
     * Implementations store the handler in mFunction; the contract for triggering a rebind lies
     * with them.
     */
    public abstract void setFunction(@Nullable MainActivity function);
}
