/*
 * Wires the web screen's back icon to its WebActivity. Construction maps five views, finding the
 * root and back icon by tag and the header, WebView and progress bar by id, and creates one
 * ClickForwarder with source id 1. The first executeBindings after invalidateAll attaches it to
 * the back icon. A click then calls onBack on whatever activity mFunction holds at that moment, or
 * does nothing if none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickForwarder;
import com.calrotix.app.R;
import com.calrotix.app.web.WebActivity;

public final class WebActivityBindingImpl extends WebActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found by id; slot 0 is the root and slot 1 is the back icon.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2, the only bit executeBindings acts
     * on.
     */
    private long mDirtyFlags = -1L;

    public WebActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to handle, so it returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (android.webkit.WebView) bindings[3]
        );
        // The tags were needed only to find the views and are cleared once the views are in
        // fields.
        this.back.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new ClickForwarder(this, 1);
        // Runs after the forwarder is created, so the scheduled executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 from setFunction is replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a value that is not a WebActivity fails the cast.
        if (1 == variableId) {
            setFunction((WebActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunction(@Nullable WebActivity Function) {
        this.mFunction = Function;
        synchronized (this) {
            // Bit 0x1 leads to no work in executeBindings; the listener reads mFunction when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so a bit set during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback88);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback88;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // function != null
        boolean functionJavaLangObjectNull = false;
        // sourceId is not checked because the single forwarder always passes 1. The field is read
        // once, so the null test and the call use the same object.
        WebActivity function = mFunction;

        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {
            function.onBack();
        }
    }
}
