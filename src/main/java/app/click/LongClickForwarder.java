/*
 * Forwards a long click, with its construction-time source id, to a shared callback. The boolean
 * that callback returns goes back to the view as whether the long click was consumed.
 */
package app.click;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final LongClickForwarder.LongClickCallback mListener;

    public final int mSourceId;

    public LongClickForwarder(LongClickForwarder.LongClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, view);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
