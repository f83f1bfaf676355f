/*
 * Passes paint, options and a fixed 2 to the superclass and adds one reusable RectF, which
 * subclasses fill before drawing.
 */
package app.render;

import android.graphics.Paint;
import android.graphics.RectF;

import app.setting.IndicatorOptions;

import com.google.android.play.core.assetpacks.p0_2;

public class BoxRenderer extends p0_2 {

    public RectF bounds = new RectF();

    public BoxRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options, 2);
    }
}
