/*
 * Forwards data binding's text-changed event to a shared callback with the construction-time
 * source id. The text and its three integers arrive unchanged.
 */
package app.click;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeForwarder implements TextViewBindingAdapter.OnTextChanged {
    public final TextChangeForwarder.TextChangeCallback mListener;

    public final int mSourceId;

    public TextChangeForwarder(TextChangeForwarder.TextChangeCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The three ints are the start, before and count values of the change, in
        // TextWatcher.onTextChanged order.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId, charSequence, i, i1, i2);
    }

    public interface TextChangeCallback {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence charSequence, int i, int i1, int i2);
    }
}
