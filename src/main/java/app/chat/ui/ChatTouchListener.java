/*
 * Touch listener for an ActivityChat view that may consume the touch-up event, depending on the
 * activity's panelSwitchHelper, and passes every other action through.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

import com.mileno.book.common.chat.ActivityChat;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ActivityChat activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActivityChat activity = this.activity;
        int action = motionEvent.getAction();
        // ACTION_UP: the touch is consumed when the panel helper handles it
        if (action == 1) {
            h2.b helper = activity.panelSwitchHelper;
            if (helper.a.k()) {
                // Returning true stops the view's own handling of this event, while false lets it
                // go on as usual.
                return true;
            }
        }
        return false;
    }

    public ChatTouchListener(ActivityChat activity) {
        this.activity = activity;
    }
}
