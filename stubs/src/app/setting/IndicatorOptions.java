// Stand-in for the page-indicator options (PageIndicatorView's Indicator role; the library is not served) that the
// app/render renderers and ui.pageindicator.PageIndicatorRenderer read: sizes, colours, selection, animation, axis.
package app.setting;

import animation.AnimationType;

public class IndicatorOptions {
    public int radius;
    public int strokeWidth;
    public float scaleFactor = 1f;
    public int fillColor;
    public int strokeColor;
    public int selectedColor;
    public int unselectedColor;
    public int selectedPosition;
    private AnimationType animationType;
    private Orientation orientation = Orientation.HORIZONTAL;

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
