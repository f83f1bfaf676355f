// Stand-in for a minified class (the page-indicator drawer base role: paint + indicator options and a draw
// hook) under a play-core package name, extended by the app/render renderers. The PageIndicatorView library is
// not served.
package com.google.android.play.core.assetpacks;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationValue;

import app.setting.IndicatorOptions;

public class p0_2 {

    /** The shared fill paint and the options, as the renderers read them (e, f cast; paint, options typed). */
    public final Object e;
    public final Object f;
    public final Paint paint;
    public final IndicatorOptions options;
    public final int kind;

    public p0_2(Paint paint, IndicatorOptions options, int kind) {
        this.e = paint;
        this.f = options;
        this.paint = paint;
        this.options = options;
        this.kind = kind;
    }

    /** Draws one plain dot of the options' radius at the given centre; renderers with a shape of their own override it. */
    public void b(Canvas canvas, AnimationValue value, int coordinateX, int coordinateY) {
        canvas.drawCircle(coordinateX, coordinateY, options.radius, paint);
    }
}
