/*
 * Draws one page-indicator dot onto a Canvas. The constructor builds ten renderers that all
 * receive one anti-aliased fill Paint and the same IndicatorOptions. drawIndicator uses only the
 * stroked-circle renderer's options and paints, and draws nothing when the filled-circle renderer
 * is null. It reads currentPosition, centerX and centerY, so these must be set before each draw.
 */
package ui.pageindicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;

import app.render.BoxRenderer;
import app.render.DashedRenderer;
import app.render.FilledCircleRenderer;
import app.render.IconRenderer;
import app.render.LabelRenderer;
import app.render.OutlineRenderer;
import app.render.PlainRenderer;
import app.render.RoundedHandleRenderer;
import app.render.SolidRenderer;
import app.render.StrokedCircleRenderer;

import app.setting.IndicatorOptions;

public final class PageIndicatorRenderer {

    /**
     * Index of the dot being drawn, compared with options.selectedPosition to choose the selected
     * or unselected colour.
     */
    public int currentPosition;
    public int centerX;
    public int centerY;
    public StrokedCircleRenderer scaleDrawer;
    public FilledCircleRenderer colorDrawer;
    public DashedRenderer wormDrawer;
    public BoxRenderer slideDrawer;
    public LabelRenderer fillDrawer;
    public OutlineRenderer thinWormDrawer;
    public RoundedHandleRenderer dropDrawer;
    public PlainRenderer swapDrawer;
    public IconRenderer jumpDrawer;
    public SolidRenderer interactiveDrawer;

    public PageIndicatorRenderer(IndicatorOptions indicatorOptions) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.scaleDrawer = new StrokedCircleRenderer(paint, indicatorOptions);
        this.colorDrawer = new FilledCircleRenderer(paint, indicatorOptions);
        this.wormDrawer = new DashedRenderer(paint, indicatorOptions);
        this.slideDrawer = new BoxRenderer(paint, indicatorOptions);
        this.fillDrawer = new LabelRenderer(paint, indicatorOptions);
        this.thinWormDrawer = new OutlineRenderer(paint, indicatorOptions);
        this.dropDrawer = new RoundedHandleRenderer(paint, indicatorOptions);
        this.swapDrawer = new PlainRenderer(paint, indicatorOptions);
        this.jumpDrawer = new IconRenderer(paint, indicatorOptions);
        this.interactiveDrawer = new SolidRenderer(paint, indicatorOptions);
    }

    public final void drawIndicator(Canvas canvas, boolean reverseDraw) {
        if (this.colorDrawer != null) {
            StrokedCircleRenderer scaleDrawer = this.scaleDrawer;
            int position = this.currentPosition;
            int x = this.centerX;
            int y = this.centerY;
            IndicatorOptions options = scaleDrawer.options;
            float radius = options.radius;
            int strokeWidth = options.strokeWidth;
            float scaleFactor = options.scaleFactor;
            int unselectedColor = options.unselectedColor;
            int selectedColor = options.selectedColor;
            int selectedPosition = options.selectedPosition;
            AnimationType type = options.getAnimationType();

            // The radius grows by scaleFactor for SCALE when reverseDraw is false, and for
            // SCALE_DOWN when it is true. For example, radius 6 with scaleFactor 1.5 draws at 9;
            // in all other cases it draws at 6.
            if ((type == AnimationType.SCALE && !reverseDraw) || (type == AnimationType.SCALE_DOWN && reverseDraw)) {
                radius *= scaleFactor;
            }
            int color = position == selectedPosition ? selectedColor : unselectedColor;

            Paint drawingPaint;
            // For FILL, unselected dots use the stroke paint at strokeWidth. The selected dot, and
            // every dot under other animation types, uses the renderer's plain paint.
            if (type == AnimationType.FILL && position != selectedPosition) {
                drawingPaint = scaleDrawer.strokePaint;
                drawingPaint.setStrokeWidth(strokeWidth);
            } else {
                drawingPaint = scaleDrawer.paint;
            }

            // The colour is set on whichever paint was just chosen, so each call overwrites the
            // colour left by the previous call.
            drawingPaint.setColor(color);
            canvas.drawCircle(x, y, radius, drawingPaint);
        }

    }
}
