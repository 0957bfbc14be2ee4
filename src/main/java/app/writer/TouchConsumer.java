/*
 * Shared stateless touch listener that returns true for every event. The view it is set on
 * consumes all touches, and they reach nothing further.
 */
package app.writer;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultPosition = WriterBookCenterFragment.DEFAULT_INDEX;
        return true;

    }
}
