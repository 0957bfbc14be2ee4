package callback;

import listener.PickerCallback;

/**
 * Hands the picker's outcomes to its callback.
 */
public final class ResultCallbacks {
    public static void notifyError(PickerCallback callback, int code) {
        if (callback != null) {
            callback.onError(code);
        }
    }
}
