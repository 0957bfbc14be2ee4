// Stand-in for apiCall of the unserved library me.wcy android-common (me.wcy.common.net):
// runs one request and turns any failure into an error envelope, so callers only check the result.
package me.wcy.common.net

import android.util.Log
import network.NetResult

suspend fun <T> apiCall(call: suspend () -> NetResult<T>): NetResult<T> {
    val result = try {
        call()
    } catch (e: Throwable) {
        Log.e("ApiCaller", "request error", e)
        ApiException.from(e).toResult()
    }
    if (result.code == 401) Log.e("ApiCaller", "request auth invalid")
    return result
}
