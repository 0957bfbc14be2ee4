package app.reward2;

import function.l_2;

import result.CommonResult;

/**
 * 回调
 */
public final class CallbackUtils {

    /**
     * 分发结果
     */
    public static void dispatch(int code, String message, Object data, l_2 callback) {
        // Wraps code, message and data in one CommonResult and invokes the callback once.
        callback.invoke(new CommonResult<>(code, message, data));
    }
}
