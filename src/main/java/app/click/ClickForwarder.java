/*
 * Forwards a view click to a shared callback together with the integer source id fixed at
 * construction. This lets one callback serve many views.
 */
package app.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickForwarder.ClickCallback mListener;

    public final int mSourceId;

    public ClickForwarder(ClickForwarder.ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
