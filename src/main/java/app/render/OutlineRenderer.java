/*
 * Forwards paint, options and 2 to the superclass, then builds a separate anti-aliased
 * stroke-style Paint; this constructor sets neither its width nor its color.
 */
package app.render;

import android.graphics.Paint;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public final class OutlineRenderer extends p0_2 {

    public Paint strokePaint;

    public OutlineRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
