// Stand-in for the listener of the aakira expandable-layout (not served here), under the names
// expandable.ExpandListener / ExpandableLayoutListener that app code imports; see ExpandableRelativeLayout.
package expandable;

public interface ExpandListener {
    default void onAnimationStart() {}
    default void onAnimationEnd() {}
    void onPreOpen();
    void onPreClose();
    default void onOpened() {}
    default void onClosed() {}
}
