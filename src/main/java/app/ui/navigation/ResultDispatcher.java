package app.ui.navigation;

import kotlin.jvm.functions.Function1;

import response.ApiResult;

public final class ResultDispatcher {
    /**
     * General-purpose result dispatcher.
     * Constructs a {@link ApiResult} from the provided parameters and invokes the callback.
     *
     * @param code    The status code to assign to the result.
     * @param message The message string to assign to the result.
     * @param data    The payload data to attach to the result, or {@code null}.
     * @param callback The function to receive the constructed {@link ApiResult}.
     */
    public static void dispatchResult(int code, String message, Object data, Function1 callback) {
        // Runs synchronously on the caller's thread. A null callback throws NullPointerException.
        callback.invoke(new ApiResult(code, message, data));
    }
}
