package pickerdispatch;

import callback.ResultCallbacks;
import listener.PickerCallback;

/**
 * The app launcher's way to hand a picker error to its callback.
 */
public final class ResultDispatcher {
    public static void dispatchError(PickerCallback callback, int code) {
        ResultCallbacks.notifyError(callback, code);
    }
}
