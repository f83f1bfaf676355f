// Stand-in for the aakira expandable-layout's listener adapter (not served here): every callback does nothing.
package expandable;

public abstract class ExpandableLayoutListener implements ExpandListener {
    @Override public void onPreOpen() {}
    @Override public void onPreClose() {}
}
