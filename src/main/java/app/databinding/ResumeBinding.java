/*
 * Binds a layout of 37 view slots to a ResumeActivity, forwards taps on eight views to its
 * handlers, and drives an included view_expand_resume layout as a child binding. The static tables
 * place the include in slot 10 and 26 id-found views in slots 11 to 36. The constructor maps them,
 * registers the child with setContainedBinding, builds eight ClickForwarders and calls
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and each executeBindings pass
 * are all passed on to the child, whose change reports arrive through onFieldChange and set bit
 * 0x1. Handlers read mFunction at tap time and skip the call when it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotix.app.R;

public final class ResumeBinding extends ContentResumeBinding implements app.click.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has room for 37 slots; the include inside the view in slot 5, the
        // ExpandableRelativeLayout, inflates view_expand_resume, and its binding goes to slot 10,
        // where it becomes viewExpandResume.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(5, new String[] {"view_expand_resume"},
                new int[] {10}, new int[] {R.layout.view_expand_resume});
        // These 26 views are located by resource id into slots 11 to 36; none of them gets a
        // listener here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.resumeTitle, 12);
        sViewsWithIds.put(R.id.expandViewIcon, 13);
        sViewsWithIds.put(R.id.pickupAndDropResume, 14);
        sViewsWithIds.put(R.id.pickupAndDropDateResume, 15);
        sViewsWithIds.put(R.id.luggageResume, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.payment_layout, 18);
        sViewsWithIds.put(R.id.claim, 19);
        sViewsWithIds.put(R.id.layoutStandard, 20);
        sViewsWithIds.put(R.id.defaultStandardPrice, 21);
        sViewsWithIds.put(R.id.priceStandardPreviousDiscount, 22);
        sViewsWithIds.put(R.id.standardPriceTitle, 23);
        sViewsWithIds.put(R.id.standardPriceDescription, 24);
        sViewsWithIds.put(R.id.buttonStandard, 25);
        sViewsWithIds.put(R.id.layoutPremium, 26);
        sViewsWithIds.put(R.id.defaultPremiumPrice, 27);
        sViewsWithIds.put(R.id.pricePremiumPreviousDiscount, 28);
        sViewsWithIds.put(R.id.premiumPriceTitle, 29);
        sViewsWithIds.put(R.id.premiumPriceDescription, 30);
        sViewsWithIds.put(R.id.buttonPremium, 31);
        sViewsWithIds.put(R.id.payment_divider, 32);
        sViewsWithIds.put(R.id.payment_method_claim, 33);
        sViewsWithIds.put(R.id.creditCardIcon, 34);
        sViewsWithIds.put(R.id.changeCreditCard, 35);
        sViewsWithIds.put(R.id.paymentMethodDigits, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ResumeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 equals the highest slot used, 36, plus one, and matches the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ResumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calrotix.app.core.utils.views.autofittextview.AutofitTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (ViewExpandResumeBinding) bindings[10]
            );
        // Each mapped view's tag is reset to null.
        this.addDiscount.setTag(null);
        this.back.setTag(null);
        this.chat.setTag(null);
        this.expandViewLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodLayout.setTag(null);
        this.premium.setTag(null);
        this.requestButton.setTag(null);
        this.resumeExpandableLayout.setTag(null);
        this.standard.setTag(null);
        // This makes the include a contained child, so its rebind requests are routed through this
        // binding, which then runs it with executeBindingsOn.
        setContainedBinding(this.viewExpandResume);
        setRootTag(root);
        // listeners
        mCallback126 = new app.click.ClickForwarder(this, 7);
        // The field numbers run from 120 to 127, but the ids run from 1 to 8: 1 is
        // onRequestButton, 2 onBack, 3 onChat, 4 onExpandView, 5 onSelectStandard, 6
        // onSelectPremium, 7 addDiscount and 8 onPaymentMethod, each matching a case below.
        mCallback124 = new app.click.ClickForwarder(this, 5);
        mCallback122 = new app.click.ClickForwarder(this, 3);
        mCallback120 = new app.click.ClickForwarder(this, 1);
        mCallback127 = new app.click.ClickForwarder(this, 8);
        mCallback125 = new app.click.ClickForwarder(this, 6);
        mCallback123 = new app.click.ClickForwarder(this, 4);
        mCallback121 = new app.click.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x4 is set; bits 0x1 and 0x2 are dropped, and the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately or its views would
        // not rebind.
        viewExpandResume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller waiting for a settled layout also
        // waits for the included views.
        if (viewExpandResume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a different id returns false, and a value that is not a
        // ResumeActivity throws at the cast.
        if (1 == variableId) {
            setFunction((com.calrotix.app.resume.ResumeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.calrotix.app.resume.ResumeActivity Function) {
        this.mFunction = Function;
        synchronized(this) {
            // The function uses bit 0x2 here because bit 0x1 belongs to the child; executeBindings
            // acts on neither bit, since the handlers read mFunction directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The included binding gets the same owner, which keeps both bindings on one lifecycle.
        super.setLifecycleOwner(owner);
        viewExpandResume.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpandResume((ViewExpandResumeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewExpandResume(ViewExpandResumeBinding ViewExpandResume, int fieldId) {
        // Only property id 0 of the child, which androidx data binding uses for a change of the
        // whole object, marks bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the forwarder that fired; an id outside 1 to 8 matches no case, and
        // the tap is dropped.
        switch(sourceId) {
            case 1: {
                // function.onRequestButton()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                // A null activity makes the tap a no-op, and the local copy keeps the check and
                // the call on one reference.
                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onRequestButton();
                }
                break;
            }
            case 2: {
                // function.onBack()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onBack();
                }
                break;
            }
            case 3: {
                // function.onChat()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onChat();
                }
                break;
            }
            case 4: {
                // function.onExpandView()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onExpandView();
                }
                break;
            }
            case 5: {
                // function.onSelectStandard()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onSelectStandard();
                }
                break;
            }
            case 6: {
                // function.onSelectPremium()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onSelectPremium();
                }
                break;
            }
            case 7: {
                // function.addDiscount()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.addDiscount();
                }
                break;
            }
            case 8: {
                // function.onPaymentMethod()
                // function
                com.calrotix.app.resume.ResumeActivity mFunction = this.mFunction;
                // function != null
                boolean functionJavaLangObjectNull = false;



                functionJavaLangObjectNull = (mFunction) != (null);
                if (functionJavaLangObjectNull) {


                    mFunction.onPaymentMethod();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets bits set during this pass,
            // including the child's 0x1, carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the eight listeners; bits 0x1 and 0x2 cause no view work here,
        // though the child still runs below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addDiscount.setOnClickListener(mCallback126);
            this.back.setOnClickListener(mCallback121);
            this.chat.setOnClickListener(mCallback122);
            this.expandViewLayout.setOnClickListener(mCallback123);
            this.paymentMethodLayout.setOnClickListener(mCallback127);
            this.premium.setOnClickListener(mCallback125);
            this.requestButton.setOnClickListener(mCallback120);
            this.standard.setOnClickListener(mCallback124);
        }
        // This runs the included binding's pending work after this binding's listeners are set,
        // and it runs on every pass, whichever bits were set.
        executeBindingsOn(viewExpandResume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewExpandResume
        flag 1 (0x2L): function
        flag 2 (0x4L): null
    flag mapping end*/
}
