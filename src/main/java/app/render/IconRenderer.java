/*
 * Forwards its paint and options, plus the constant 2, to the superclass and defines nothing else.
 */
package app.render;

import android.graphics.Paint;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public final class IconRenderer extends p0_2 {

    public IconRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);
    }
}
