// Stand-in for a minified Material internal (ViewUtils): e = the summed elevation of a view's parents, handed on
// to the served ViewUtils.
package com.google.android.material.internal;

import android.view.View;

public final class n_2 {
    private n_2() {
    }

    public static float e(View view) {
        return ViewUtils.getParentAbsoluteElevation(view);
    }
}
