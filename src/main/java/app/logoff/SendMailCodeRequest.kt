package app.logoff

import android.util.Log
import core.AppContext
import app.network.NetworkResponse
import app.ui.CommonUtils
import com.mileno.book.common.usercenter.UserApiService
import me.wcy.common.net.ApiException

internal suspend fun sendMailCodeRequest(email: String): NetworkResponse {
    val callback = AppContext.network().call()
    callback.prepare()
    // A thrown error becomes an error response, so the caller gets a NetworkResponse rather than
    // the exception.
    val response: NetworkResponse = try {
        UserApiService.api().getEmailCode(email)
    } catch (exception: Throwable) {
        Log.e("ApiCaller", "request error", exception)
        CommonUtils.toError(ApiException.parse(exception))
    }
    // Failed requests are checked for an expired session as well
    if (response.code == 401) {
        Log.e("ApiCaller", "request auth invalid")
        // The response is still returned after this, so the caller shows its message as usual.
        AppContext.network().call().onAuthInvalid()
    }
    return response
}
