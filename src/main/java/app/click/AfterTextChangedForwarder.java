/*
 * Adapts data binding's after-text-changed event into a shared callback that also receives the
 * integer source id fixed at construction. One callback object can then serve several bound views
 * and tell them apart by that id, while the Editable is passed on unchanged.
 */
package app.click;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChangedForwarder implements TextViewBindingAdapter.AfterTextChanged {
    public final AfterTextChangedForwarder.AfterTextChangedCallback mListener;

    public final int mSourceId;

    public AfterTextChangedForwarder(AfterTextChangedForwarder.AfterTextChangedCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, editable);
    }

    public interface AfterTextChangedCallback {
        void _internalCallbackAfterTextChanged(int sourceId, Editable editable);
    }
}
