/*
 * Runs the saysId request on the IO dispatcher, then calls fragment.returnResult. The nested
 * ApiCallCoroutine turns any thrown error into a result via ApiException and logs out on a 401
 * code.
 */
package app.circle.detail

import android.util.Log
import book.find.SaysApi
import network.NetResult
import app.usercenter.UserCenter
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailFollowCoroutine(private val fragment: FragmentFindCircleDetail) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApiCallCoroutine(fragment).run()
        }
        // Runs after withContext returns, back on the launching dispatcher, so the fragment is
        // touched off the IO threads.
        fragment.returnResult()
    }

    class ApiCallCoroutine(private val fragment: FragmentFindCircleDetail) {
        suspend fun run(): NetResult<Any?> {
            val result = try {
                SaysApi.create()
                    .fetchSays(fragment.circle?.saysId ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return ApiException.from(e).toResult()
            }
            // Only a returned 401 triggers logout; errors caught above return early and skip this
            // check.
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            return result
        }
    }
}
