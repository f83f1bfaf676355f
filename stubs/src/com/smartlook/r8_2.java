// Stand-in for a minified Smartlook SDK internal (Smartlook is not served): describes a tracking mode or a
// view for the SDK's event log.
package com.smartlook;

import android.content.res.Resources;
import android.view.View;

import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;

public final class r8_2 {
    private r8_2() {
    }

    public static String a(EventTrackingMode mode) {
        return mode.name();
    }

    /** The view's class name, with its id's entry name when it has one. */
    public static String d(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() == View.NO_ID) {
            return name;
        }
        try {
            return name + "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return name + "#" + view.getId();
        }
    }
}
