/*
 * Shared touch listener that returns true for every event, consuming all touches on any view it is
 * set on.
 */
package app.writer;

import android.view.MotionEvent;
import android.view.View;

// 拦截触摸监听器。
public final class TouchBlockListener implements View.OnTouchListener {
    public static final TouchBlockListener instance = new TouchBlockListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int defaultIndex = WriterBookCenterFragment.DEFAULT_INDEX;
        return true;
    }
}
