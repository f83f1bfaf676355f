// Stand-in for PageIndicatorView's range animation value (library not served): a start..end span and its
// thickness, as app.render.RoundedHandleRenderer draws it.
package animationtype;

import animation.AnimationValue;

public class RangeValue implements AnimationValue {
    public int start;
    public int end;
    public int size;
}
