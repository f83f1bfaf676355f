/*
 * Adds no state or drawing code; the constructor forwards paint and options with a fixed 2.
 */
package app.render;

import android.graphics.Paint;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public final class FilledCircleRenderer extends p0_2 {

    public FilledCircleRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);
    }
}
