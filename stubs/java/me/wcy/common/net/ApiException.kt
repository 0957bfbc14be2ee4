// Stand-in for ApiException of the unserved library me.wcy android-common (me.wcy.common.net):
// the error of one API request, with the code the app checks (401 = login expired) and a message to show.
package me.wcy.common.net

import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import com.google.gson.JsonParseException
import java.io.IOException
import network.NetResult
import org.json.JSONException
import retrofit2.HttpException

class ApiException(@JvmField val code: Int, val msg: String) : Exception(msg) {

    /** The failed request as the app's response envelope, with no data. */
    fun <T> toResult(): NetResult<T> = NetResult(code, msg, null)

    companion object {
        const val CODE_NETWORK = -1
        const val CODE_PARSE = -2

        /** Maps any failure of a request to the code and message the app shows. */
        @JvmStatic
        fun from(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code(), e.message() ?: "")
            is RxHttpResponseException -> ApiException(e.code.toIntOrNull() ?: CODE_NETWORK, e.message ?: "")
            is JsonParseException, is JSONException -> ApiException(CODE_PARSE, "数据解析错误")
            is IOException -> ApiException(CODE_NETWORK, "网络连接失败，请检查网络")
            else -> ApiException(CODE_NETWORK, e.message ?: e.toString())
        }
    }
}
