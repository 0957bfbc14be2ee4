/*
 * Callback run when a send finishes. The default implementation ignores the event and only
 * releases the handler it is given.
 */
package app.callback;

import app.stream.Emitter;
import app.stream.SendCircleBinding;

public interface CompletionListener {
    void onComplete(SendCircleBinding event, Emitter handler);

    class DefaultCompletionListener implements CompletionListener {
        @Override
        public void onComplete(SendCircleBinding event, Emitter handler) {
            handler.release();
        }
    }
}
