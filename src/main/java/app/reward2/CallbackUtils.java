/*
 * Packs code, message and data into a CommonResult and passes it to the given callback.
 */
package app.reward2;


import result.CommonResult;
import kotlin.jvm.functions.Function1;

/**
 * 回调
 */
public final class CallbackUtils {

    /**
     * 分发结果
     */
    public static void dispatch(int code, String message, Object data, Function1 callback) {
        callback.invoke(new CommonResult<>(code, message, data));
    }
}
