/*
 * Runnable whose type code picks the work: 0 hides a View payload, any other value sends a String
 * payload to WebSocketManager and logs any Exception from that dispatch instead of passing it on.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import app.websocket.WebSocketManager;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public DispatchRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 hides a View payload on the main thread; every other type expects a String message.
        switch (this.type) {
            case 0:
                app.util2.ViewUtils.hideView((View) this.payload);
                break;
            default:
                String it = (String) this.payload;
                // A null message fails here, outside the try, so it is thrown rather than logged.
                Intrinsics.checkNotNullParameter(it, "$text");
                try {
                    WebSocketManager.INSTANCE.dispatchMessage(it);
                } catch (Exception e) {
                    Log.e("WebSocketManager", "handler message error, message: " + it, e);
                }
        }
    }
}
