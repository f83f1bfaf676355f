/*
 * Finds the six views of activity_waiting, tracks pending work in a dirty-flag word, and routes
 * clicks on the cancel button to the WaitingActivity held in mFunction. Construction maps the
 * views, clears their tags, creates one ClickForwarder and calls invalidateAll, so the first
 * executeBindings installs the listener. Later setFunction calls only flag a change. The listener
 * reads mFunction at click time, so a new activity takes effect without reinstalling anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import app.click.ClickForwarder;
import com.calrotix.app.core.utils.views.custom.RippleBackground;
import com.calrotix.app.waiting.WaitingActivity;

public final class ActivityWaitingBindingImpl extends ActivityWaitingBinding implements ClickForwarder.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to binding slots 2 to 5; slot 0 (the root) and slot 1 (cancel) are found
	 * without this table.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.content, 2);
		sViewsWithIds.put(R.id.rippleBackground, 3);
		sViewsWithIds.put(R.id.ripple_image, 4);
		sViewsWithIds.put(R.id.claim, 5);
	}

	/**
	 * Bit 1 marks a new function and bit 2 a full rebind; it is read and reset only under
	 * synchronized (this).
	 */
	private long mDirtyFlags;

	private final RelativeLayout mboundView0;
	private final View.OnClickListener mCallback93;

	public ActivityWaitingBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root, cancel, and the four ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (Button) bindings[1]
				, (TextView) bindings[5]
				, (LinearLayout) bindings[2]
				, (RippleBackground) bindings[3]
				, (AppCompatImageView) bindings[4]
		);
		this.mDirtyFlags = -1L;
		this.cancel.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Built with source id 1 before invalidateAll, so the listener exists when executeBindings
		// installs it.
		this.mCallback93 = new ClickForwarder(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with the full-rebind bit; after construction the flags go
			// from -1 to 2.
			mDirtyFlags = 2L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 1 is recognised. Any other id returns false and changes nothing, and a
		// value of the wrong type throws ClassCastException.
		if (1 == variableId) {
			setFunction((WaitingActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFunction(WaitingActivity Function) {
		this.mFunction = Function;
		synchronized (this) {
			mDirtyFlags |= 1L;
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Trace: flags 2 give 2 & 2 = 2, so the listener is set. Flags 1 after setFunction give 1
		// & 2 = 0, so nothing is done.
		if ((dirtyFlags & 2) != 0) {
			this.cancel.setOnClickListener(mCallback93);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		WaitingActivity mFunction = this.mFunction;
		boolean androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull = (mFunction != null);
		// A click before setFunction, or after it is given null, does nothing.
		if(androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull) { mFunction.onCancel(); }
	}
}
