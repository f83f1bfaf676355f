/*
 * Binds the activity_tutorial layout to a typed object holding its page indicator, close image,
 * next button and view pager, plus a TutorialActivity variable whose setter each concrete subclass
 * supplies. Callers get an instance through inflate or bind. The overloads without a component
 * pass null on to the deprecated overloads, which hand the layout id to ViewDataBinding and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrotix.app.tutorial.TutorialActivity;
import com.rd.PageIndicatorView;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    public final PageIndicatorView circleIndicator;
    public final AppCompatImageView close;
    public final Button next;
    public final ViewPager viewPager;
    /**
     * Returned unchanged by getFunction; this class never writes it, so it stays null unless a
     * subclass assigns it.
     */
    public TutorialActivity mFunction;

    /**
     * Views arrive already resolved; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageIndicatorView circleIndicator
        , AppCompatImageView close
        , Button next
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.close = close;
        this.next = next;
        this.viewPager = viewPager;
    }
    public abstract void setFunction(TutorialActivity Function);
    public TutorialActivity getFunction() {
        return mFunction;
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
        // reads the shared binder mapper; the value itself is not used
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // With a null root the layout is inflated detached, because this path reaches the overload
        // that passes attachToRoot as false.
        return inflate(inflater, null);
    }
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, Object component) {
        // The cast succeeds only if ViewDataBinding returns a subclass of this type for
        // activity_tutorial.
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_tutorial, null, false, component);
    }
    @Deprecated
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, com.calrotix.app.R.layout.activity_tutorial, root, attachToRoot, component);
    }

    public static ActivityTutorialBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTutorialBinding bind(View view, Object component) {
        // Wraps an already inflated view; the layout id tells ViewDataBinding which binding to
        // build for it.
        return (ActivityTutorialBinding) ViewDataBinding.bind(component, view, com.calrotix.app.R.layout.activity_tutorial);
    }

}
