/*
 * Requests a logoff phone code with the dialog's countryCode after running the config's initTask()
 * result; a thrown error is logged and turned into an error NetResult, and on a 401 code clear()
 * is called on initTask() before the response is returned.
 */
package app.logoff

import android.util.Log
import core.AppContext
import network.NetResult
import app.ui.CommonUtils
import com.mileno.book.common.usercenter.UserApiService
import me.wcy.common.net.ApiException

internal suspend fun LogoffVerifyDialog.sendPhoneCodeRequest(phone: String): NetResult<Any?> {
    val callback = AppContext.config.initTask()
    callback.run()
    val response: NetResult<Any?> = try {
        UserApiService.api().getPhoneCode(countryCode, phone, "logoff")
    } catch (exception: Throwable) {
        Log.e("ApiCaller", "request error", exception)
        ApiException.from(exception).toResult()
    }
    // Failed requests are checked for an expired session as well
    if (response.code == 401) {
        Log.e("ApiCaller", "request auth invalid")
        AppContext.config.initTask().clear()
    }
    return response
}
