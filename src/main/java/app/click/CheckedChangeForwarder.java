/*
 * Forwards a CompoundButton checked-state change to a shared callback. It prefixes the integer
 * source id given at construction, so one callback can handle many buttons, and passes the button
 * and new state through unchanged.
 */
package app.click;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeForwarder.CheckedChangeCallback mListener;

    public final int mSourceId;

    public CheckedChangeForwarder(CheckedChangeForwarder.CheckedChangeCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, compoundButton, b);
    }

    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton compoundButton, boolean b);
    }
}
