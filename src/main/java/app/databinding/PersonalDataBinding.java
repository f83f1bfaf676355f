/*
 * Binds the personal-data layout to a PersonalDataActivity and forwards taps on seven views to
 * seven of its no-argument handlers, from onBack to onLogout. The constructor fills fourteen
 * binding slots, six of them through a resource-id table, builds seven ClickForwarders numbered 1
 * to 7, and calls invalidateAll. The first executeBindings pass then sees bit 0x2 and attaches
 * each forwarder to its view. mDirtyFlags is shared between the setters and executeBindings under
 * a lock on this. Because each handler looks up mFunction only when a tap arrives, setFunction
 * needs no listener changes, and taps before it is set do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotix.app.R;

public final class PersonalDataBinding extends ActivityPersonalDataBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header, the title, the two editable rows and their text views come from resource ids
        // into slots 8 to 13; none of them is given a listener here, and the edit actions hang on
        // editNameIcon and editEmailIcon instead.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.editName, 10);
        sViewsWithIds.put(R.id.nameTextView, 11);
        sViewsWithIds.put(R.id.editEmail, 12);
        sViewsWithIds.put(R.id.emailTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PersonalDataBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the bindings array to slots 0 to 13; slot 0 is the root
        // RelativeLayout, and the rest are cast to superclass views in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonalDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is reset to null before the root is tagged.
        this.back.setTag(null);
        this.deleteAccount.setTag(null);
        this.downloadAccountData.setTag(null);
        this.editEmailIcon.setTag(null);
        this.editNameIcon.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacySettings.setTag(null);
        // initialize root
        setRootTag(root);
        // listeners
        mCallback7 = new app.click.ClickForwarder(this, 7);
        // Here the field names and the ids coincide: id 1 is onBack, 2 onEditName, 3 onEditEmail,
        // 4 onPrivacySettings, 5 onDownloadAccountData, 6 onDeleteAccount and 7 onLogout, each
        // matching a case in _internalCallbackOnClick.
        mCallback5 = new app.click.ClickForwarder(this, 5);
        mCallback6 = new app.click.ClickForwarder(this, 6);
        mCallback3 = new app.click.ClickForwarder(this, 3);
        mCallback4 = new app.click.ClickForwarder(this, 4);
        mCallback1 = new app.click.ClickForwarder(this, 1);
        mCallback2 = new app.click.ClickForwarder(this, 2);
        // This leaves the flags at 0x2 and requests a rebind, so the listeners attach on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags drops any pending function bit, which does not matter for
                // the views because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true whenever any bit remains, including the function bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; a value of another type throws ClassCastException
        // at the cast, and any other id returns false.
        if (1 == variableId) {
            setFunction((com.calrotix.app.profile.personal.PersonalDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.profile.personal.PersonalDataActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // This records the function change and asks for a rebind; the resulting pass attaches
            // nothing, because the listeners already exist.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the forwarder in the constructor; an id outside 1 to 7
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // function.onBack()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // The field is read once into a local, so the null test and the call see the same
                // activity; a null activity makes the tap a no-op.
                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onBack();
                }
                break;
            }
            case 2: {
                // function.onEditName()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onEditName();
                }
                break;
            }
            case 3: {
                // function.onEditEmail()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onEditEmail();
                }
                break;
            }
            case 4: {
                // function.onPrivacySettings()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onPrivacySettings();
                }
                break;
            }
            case 5: {
                // function.onDownloadAccountData()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onDownloadAccountData();
                }
                break;
            }
            case 6: {
                // function.onDeleteAccount()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onDeleteAccount();
                }
                break;
            }
            case 7: {
                // function.onLogout()
                // function
                com.calrotix.app.profile.personal.PersonalDataActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onLogout();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set while the views are
            // being updated trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The seven assignments pair views with forwarders: back with 1, editNameIcon with 2,
        // editEmailIcon with 3, privacySettings with 4, downloadAccountData with 5, deleteAccount
        // with 6 and logout with 7.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.deleteAccount.setOnClickListener(mCallback6);
            this.downloadAccountData.setOnClickListener(mCallback5);
            this.editEmailIcon.setOnClickListener(mCallback3);
            this.editNameIcon.setOnClickListener(mCallback2);
            this.logout.setOnClickListener(mCallback7);
            this.privacySettings.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
