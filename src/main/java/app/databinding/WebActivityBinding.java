/*
 * Declares the web screen's typed views and the WebActivity they serve. The views are a back icon,
 * a header, a progress bar and a WebView. It offers inflate and bind entry points for
 * activity_web. The activity reference is read through getFunction and written only by a
 * subclass's setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.web.WebActivity;

public abstract class WebActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Holds the last value a subclass stored, possibly null.
     */
    public WebActivity mFunction;

    public WebActivityBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , android.widget.RelativeLayout header
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        // The subclass passes its observed-field count through here.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    /**
     * Subclasses must write mFunction for getFunction to return it.
     */
    public abstract void setFunction(@Nullable WebActivity function);
    @Nullable
    public WebActivity getFunction() {
        return mFunction;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. Otherwise a non-null root only lends
        // layout parameters.
        return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_web, null, false, component);
    }
    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of an activity_web inflation, because the result is cast to this
        // type.
        return (WebActivityBinding)bind(component, view, com.calrotix.app.R.layout.activity_web);
    }
}
