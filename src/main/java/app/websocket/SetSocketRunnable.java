/*
 * Stores the socket it was built with into WebSocketManager's static field, on whichever thread
 * runs it.
 */
package app.websocket;

import okhttp3.WebSocket;

public final class SetSocketRunnable implements Runnable {
    public final WebSocket webSocket;

    public SetSocketRunnable(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebSocket webSocket = this.webSocket;
        WebSocketManager.webSocket = webSocket;
    }
}
