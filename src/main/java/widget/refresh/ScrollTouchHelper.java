/*
 * Decides whether the content view can be pulled down or up, using the stored touch-down point. A
 * non-null next helper takes over both checks completely, so in a chain the last helper answers.
 */
package widget.refresh;

import android.graphics.PointF;
import android.view.View;

import gl.b;

public class ScrollTouchHelper {
    public PointF downPoint;

    /**
     * Passed only to the pull-down check; the pull-up check does not use it.
     */
    public boolean enabled = true;

    public ScrollTouchHelper next;

    public boolean canPullDown(View contentView) {
        if (next != null) {
            return next.canPullDown(contentView);
        }
        return b.a(contentView, downPoint, enabled);
    }

    public boolean canPullUp(View contentView) {
        if (next != null) {
            return next.canPullUp(contentView);
        }
        return b.b(contentView, downPoint);
    }
}
