/*
 * For a RangeValue, builds a rectangle that runs from start to end along the orientation's axis
 * and is size wide across it. It then draws a circle at the given coordinates in the fill color,
 * and the rounded rectangle in the stroke color with the same paint. The options radius serves as
 * both the circle radius and the corner radius.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationValue;

import animationtype.RangeValue;

import app.setting.IndicatorOptions;
import app.setting.Orientation;

public final class RoundedHandleRenderer extends BoxRenderer {

    public RoundedHandleRenderer(Paint paint, IndicatorOptions options) {
        super(paint, options);
    }

    @Override
    public final void b(Canvas canvas, AnimationValue value, int coordinateX, int coordinateY) {
        // Any other animation value draws nothing.
        if (!(value instanceof RangeValue)) {
            return;
        }

        RangeValue rangeValue = (RangeValue) value;

        int left = rangeValue.start;
        int right = rangeValue.end;
        int handleValue = rangeValue.size;

        // Integer halving: a size of 21 gives a half-width of 10.
        int height = handleValue / 2;
        IndicatorOptions options = (IndicatorOptions) f;
        int radius = options.radius;
        int fillColor = options.fillColor;
        int strokeColor = options.strokeColor;

        // Example: start 10, end 50, size 20 and coordinateY 100 give a horizontal rectangle from
        // x 10 to 50 and y 90 to 110; the vertical case swaps the axes and centres on coordinateX.
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = left;
            bounds.right = right;
            bounds.top = coordinateY - height;
            bounds.bottom = coordinateY + height;

        } else {
            bounds.left = coordinateX - height;
            bounds.right = coordinateX + height;
            bounds.top = left;
            bounds.bottom = right;
        }

        ((Paint) e).setColor(fillColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, (Paint) e);
        ((Paint) e).setColor(strokeColor);
        canvas.drawRoundRect(bounds, radius, radius, (Paint) e);
    }
}
