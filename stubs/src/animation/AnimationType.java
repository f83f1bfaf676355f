// Stand-in for PageIndicatorView's AnimationType (library not served): the indicator animations that
// ui.pageindicator.PageIndicatorRenderer tells apart.
package animation;

public enum AnimationType {
    SCALE, SCALE_DOWN, FILL
}
