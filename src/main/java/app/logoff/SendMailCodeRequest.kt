package app.logoff

import android.util.Log
import core.AppContext
import network.NetResult
import app.ui.CommonUtils
import com.mileno.book.common.usercenter.UserApiService
import me.wcy.common.net.ApiException

internal suspend fun sendMailCodeRequest(email: String): NetResult<Any?> {
    val callback = AppContext.config.initTask()
    callback.run()
    // A thrown error becomes an error response, so the caller gets a NetResult<Any?> rather than
    // the exception.
    val response: NetResult<Any?> = try {
        UserApiService.api().getEmailCode(email)
    } catch (exception: Throwable) {
        Log.e("ApiCaller", "request error", exception)
        ApiException.from(exception).toResult()
    }
    // Failed requests are checked for an expired session as well
    if (response.code == 401) {
        Log.e("ApiCaller", "request auth invalid")
        // The response is still returned after this, so the caller shows its message as usual.
        AppContext.config.initTask().clear()
    }
    return response
}
