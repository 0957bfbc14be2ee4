/*
 * Singleton run after the socket is lost: it clears the stored socket and connection, posts
 * DISCONNECT to the state LiveData, and schedules connectRunnable on the socket thread handler
 * after a growing delay.
 */
package app.websocket;

import android.os.Handler;
import android.util.Log;

import app.util.Checks;

public final class ReconnectRunnable implements Runnable {
    public static final ReconnectRunnable INSTANCE = new ReconnectRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        WebSocketManager.webSocket = null;
        WebSocketManager.connection = null;
        WebSocketManager.stateLiveData.postValue(WebSocketManager.ConnectState.DISCONNECT);
        // Delay grows as a Fibonacci sequence, capped at one hour
        long delay = WebSocketManager.reconnectDelay;
        long nextDelay = 3600000L;
        if (delay < 3600000L) {
            nextDelay = WebSocketManager.previousDelay + delay;
            WebSocketManager.previousDelay = delay;
            WebSocketManager.reconnectDelay = nextDelay;
        }
        Log.d("WebSocketManager", "reconnect will starting in " + nextDelay + "ms");
        Handler handler = WebSocketManager.threadHandler;
        if (handler == null) {
            Checks.throwUninitializedProperty("threadHandler");
            throw null;
        }
        handler.postDelayed(WebSocketManager.connectRunnable, nextDelay);
    }
}
