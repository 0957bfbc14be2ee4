/*
 * Callback that receives a reported exception. The nested default implementation does nothing with
 * it.
 */
package app.callback;

public interface ErrorListener {
    void onError(Exception e);

    class NoOpErrorListener implements ErrorListener {
        @Override
        public void onError(Exception exception) {
        }
    }
}
