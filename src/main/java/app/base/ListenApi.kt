package app.base

import app.cache3.CacheUrl
import com.mileno.book.http.API
import me.wcy.common.net.ApiException
import result.CommonResult
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import com.mileno.book.http.parseEmpty

/**
 * Listening time, sent the way [API.uploadReadTime] sends read time. The result carries the server's code and
 * message, so a refused or unsent span can be kept and sent again (app.cache3.ListenTime / ListenTimeUpload).
 */
object ListenApi {

    /** Sends one span of listening, in seconds. */
    suspend fun uploadListenTime(startTime: Long, endTime: Long): CommonResult<String> {
        API // sets up the one client first
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return try {
            val body = RxHttpManager.post(CacheUrl.baseUrl + "v1/my/listen_time").addQuery("start_time", startTime)
                .addQuery("end_time", endTime).parseEmpty().await()
            CommonResult(200, null, body)
        } catch (e: Throwable) {
            val error = ApiException.from(e)
            CommonResult(error.code, error.msg, null)
        }
    }
}
