package app.circle.detail

import android.util.Log
import book.find.SaysApi
import network.NetResult
import app.usercenter.UserCenter
import app.util.toNetResult
import com.mileno.book.http.v2.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailFollowCoroutine(private val fragment: FragmentFindCircleDetail) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApiCallCoroutine(fragment).run()
        }
        fragment.returnResult()
    }

    class ApiCallCoroutine(private val fragment: FragmentFindCircleDetail) {
        suspend fun run(): NetResult {
            val result = try {
                SaysApi.create()
                    .fetchSays(fragment.circle?.saysId ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return ApiException.from(e).toNetResult()
            }
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            return result
        }
    }
}
