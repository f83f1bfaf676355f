// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (not served here): a RelativeLayout
// that shows (expanded) or hides (collapsed) its content at once and tells its listener, without animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import expandable.ExpandListener;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded = true;
    private ExpandListener listener;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayout() {
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state without telling the listener. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void expand() {
        if (expanded) return;
        if (listener != null) { listener.onPreOpen(); listener.onAnimationStart(); }
        setExpanded(true);
        if (listener != null) { listener.onAnimationEnd(); listener.onOpened(); }
    }

    public void collapse() {
        if (!expanded) return;
        if (listener != null) { listener.onPreClose(); listener.onAnimationStart(); }
        setExpanded(false);
        if (listener != null) { listener.onAnimationEnd(); listener.onClosed(); }
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    /** Back to the collapsed state, without telling the listener. */
    public void reset() {
        setExpanded(false);
    }
}
