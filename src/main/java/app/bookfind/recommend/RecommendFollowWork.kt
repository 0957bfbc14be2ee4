/*
 * Sends the follow request for the loaded detail off the main thread, then reports the result to
 * the host activity.
 */
package app.bookfind.recommend

import android.util.Log
import core.AppContext
import app.drarator.ui2.SaysApi
import app.drarator.ui2.likeSaysAddDefault
import network.NetResult
import app.ui.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import java.net.HttpURLConnection

class RecommendFollowWork(private val fragment: RecommendDetailFragment) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The network call runs on the IO dispatcher, and returnResult runs only after it
            // finishes, back on the caller's context.
            ApiCallWork(fragment).run()
        }

        RecommendDetailFragment.returnResult(fragment)
    }

    class ApiCallWork(private val fragment: RecommendDetailFragment) {

        suspend fun run(): NetResult<Any?> {
            // The init task runs before every request.
            AppContext.config.initTask().run()
            val response = try {
                SaysApi.create().likeSaysAddDefault(fragment.detail?.saysId.orEmpty())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Any thrown error is logged and turned into a result, so it does not propagate.
                ApiException.from(e).toResult()
            }

            // 登录失效时通知鉴权处理
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Log.e("ApiCaller", "request auth invalid")
                // A 401 response clears the init task's state.
                AppContext.config.initTask().clear()
            }
            return response
        }
    }
}
