/*
 * Locates the sixteen views of content_stored and sends clicks on three of them to the
 * StoredActivity in mFunction: the more-options icon, the talk-with-support button and the luggage
 * block. The constructor maps the views, clears their tags, builds three ClickForwarders with
 * source ids 1 to 3, and calls invalidateAll, so the first executeBindings attaches all three
 * listeners. A later setFunction only flags a change. _internalCallbackOnClick looks up mFunction
 * on each click and picks the handler from the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import app.click.ClickForwarder;
import com.calrotix.app.stored.StoredActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentStoredBindingImpl extends ContentStoredBinding implements ClickForwarder.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Covers slots 4 to 15. The root and slots 1 to 3 (moreOptionsStored, talkWithSupport,
	 * luggageLayout) are found without it.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottomMenu, 4);
		sViewsWithIds.put(R.id.divider, 5);
		sViewsWithIds.put(R.id.okImage, 6);
		sViewsWithIds.put(R.id.shortId, 7);
		sViewsWithIds.put(R.id.deliveryInformationIcon, 8);
		sViewsWithIds.put(R.id.editDeliveryPlace, 9);
		sViewsWithIds.put(R.id.deliveryDateTime, 10);
		sViewsWithIds.put(R.id.deliveryLocation, 11);
		sViewsWithIds.put(R.id.deliveryBagsInformationIcon, 12);
		sViewsWithIds.put(R.id.luggageInfo, 13);
		sViewsWithIds.put(R.id.keeperPhoto, 14);
		sViewsWithIds.put(R.id.keeperName, 15);
	}

	/**
	 * Bit 1 marks a new function and bit 2 a full rebind; it is read and reset only under
	 * synchronized (this).
	 */
	private long mDirtyFlags;

	private final RelativeLayout mboundView0;
	/**
	 * The number in each field name is not its source id: mCallback12 uses id 1, mCallback13 uses
	 * id 2 and mCallback14 uses id 3.
	 */
	private final View.OnClickListener mCallback14;
	private final View.OnClickListener mCallback12;
	private final View.OnClickListener mCallback13;

	public ContentStoredBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Sixteen slots: the root, the three clickable views, and the twelve ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private ContentStoredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's alphabetical order, so the slot numbers jump
		// around; for example, bottomMenu is slot 4 while luggageLayout is slot 3.
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[4]
				, (AppCompatImageView) bindings[12]
				, (TextView) bindings[10]
				, (AppCompatImageView) bindings[8]
				, (TextView) bindings[11]
				, (View) bindings[5]
				, (AppCompatImageView) bindings[9]
				, (TextView) bindings[15]
				, (CircleImageView) bindings[14]
				, (TextView) bindings[13]
				, (RelativeLayout) bindings[3]
				, (AppCompatImageView) bindings[1]
				, (AppCompatImageView) bindings[6]
				, (TextView) bindings[7]
				, (Button) bindings[2]
		);
		this.mDirtyFlags = -1L;
		this.luggageLayout.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.moreOptionsStored.setTag(null);
		this.talkWithSupport.setTag(null);
		setRootTag(root);
		this.mCallback14 = new ClickForwarder(this, 3);
		this.mCallback12 = new ClickForwarder(this, 1);
		this.mCallback13 = new ClickForwarder(this, 2);
		// Runs after all three forwarders exist and leaves the flags at 2, so the first
		// executeBindings attaches every listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		if (1 == variableId) {
			setFunction((StoredActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFunction(StoredActivity Function) {
		this.mFunction = Function;
		synchronized (this) {
			// Sets only bit 1, which executeBindings ignores, because the handlers read mFunction
			// when a click happens.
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
		// Trace: flags 2 give 2 & 2 = 2, so the three listeners are set. Flags 1 give 1 & 2 = 0,
		// so nothing is done.
		if ((dirtyFlags & 2) != 0) {
			this.luggageLayout.setOnClickListener(mCallback14);
			this.moreOptionsStored.setOnClickListener(mCallback12);
			this.talkWithSupport.setOnClickListener(mCallback13);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Ids 1, 2 and 3 come from the forwarders on moreOptionsStored, talkWithSupport and
		// luggageLayout. Any other id matches no case and does nothing.
		switch(sourceId) {
			case 1: {
				StoredActivity mFunction = this.mFunction;
				boolean androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull = (mFunction != null);
				// Each case rereads mFunction and skips the call when it is null, so clicks before
				// setFunction are dropped.
				if(androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull) {mFunction.onMoreOptions();}
				break;
			}
			case 2: {
				StoredActivity mFunction = this.mFunction;
				boolean androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull = (mFunction != null);
				if(androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull) {mFunction.onTalkWithSupport();}
				break;
			}
			case 3: {
				StoredActivity mFunction = this.mFunction;
				boolean androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull = (mFunction != null);
				if(androidDatabindingAdapterViewBindingAdapterUnboxFunctionNotNull) {mFunction.onLuggageLayout();}
				break;
			}
		}
	}
}
