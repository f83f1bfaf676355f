/*
 * Forwards paint, options and 2 to the superclass and builds a separate anti-aliased stroke Paint
 * whose width is copied from options.strokeWidth once, here.
 */
package app.render;

import android.graphics.Paint;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public final class StrokedCircleRenderer extends p0_2 {

    public Paint strokePaint;

    public StrokedCircleRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(options.strokeWidth);
    }
}
