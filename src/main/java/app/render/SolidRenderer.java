/*
 * A constructor-only subclass that forwards paint and options together with the constant 2.
 */
package app.render;

import android.graphics.Paint;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public final class SolidRenderer extends p0_2 {

    public SolidRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);
    }
}
