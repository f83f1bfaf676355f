// Stand-in for PageIndicatorView's animation Value (library not served): the current frame of an indicator
// animation handed to a renderer's draw (app.render.RoundedHandleRenderer reads the RangeValue kind).
package animation;

public interface AnimationValue {
}
