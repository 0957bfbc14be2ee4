/*
 * Unlinks the Google account on the IO dispatcher and shows the server's message. On success it
 * logs the user out and signs out of the fragment's Google client. The request follows the same
 * steps as email registration: the init task runs first, an exception becomes a result, and a 401
 * clears the init task.
 */
package app.account

import android.util.Log
import com.mileno.book.common.usercenter.UserApiService
import network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.net.showToast
import core.AppContext
import app.usercenter.UserCenter

class UnbindGoogleCoroutine(private val fragment: BindGoogleFragment) {
    suspend fun run() {
        fragment.showLoading()
        val result = withContext(Dispatchers.IO) {
            unbindApiCall()
        }
        fragment.hideLoading()
        result.message().showToast()
        // Logout and Google sign-out happen only on success, and the sign-out callback does
        // nothing.
        if (result.isSuccess) {
            UserCenter.logout(null)
            fragment.apiAdapter.signOut{}
        }
    }


    private suspend fun unbindApiCall(): NetResult<Any?> {
        AppContext.config.initTask().run()
        val response = runCatching {
            UserApiService.get().unbindThirdAccount("google")
        }.onFailure {
            Log.e("ApiCaller", "request error", it)
        }.getOrElse {
            ApiException.from(it).toResult()
        }

        if (response.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        return response
    }
}
