/*
 * Runs one of two deferred actions chosen by kind, and casts target to the type that action needs
 * only when run executes. Kind 0 scrolls an ActivityChat's message list to its last item, and
 * every other kind passes target, as a String, to the shared WebSocketManager instance.
 */
package app.chat.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.book.common.chat.ActivityChat;

import websocket.WebSocketManager;

public final class ChatDeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public ChatDeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ActivityChat activity = (ActivityChat) this.target;
                    RecyclerView.LayoutManager layoutManager = activity.getViewBinding().recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager or a subclass of it offers
                    // scrollToPositionWithOffset, so with any other layout manager this task does
                    // nothing.
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager)
                                .scrollToPositionWithOffset(activity.getAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                    }
                    return;
                }
            default:
                {
                    String text = (String) this.target;
                    // The String cast sits outside the try, so only failures inside handleMessage
                    // are logged and swallowed, and run then returns normally.
                    try {
                        WebSocketManager.handleMessage(WebSocketManager.INSTANCE, text);
                    } catch (Exception e) {
                        Log.e("WebSocketManager", "handler message error, message: " + text, e);
                    }
                    return;
                }
        }
    }
}
