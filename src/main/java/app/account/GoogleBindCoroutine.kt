/*
 * Binds a Google account to the user given by bindParams, with the same call pattern as the email
 * login. DialogUtils shows loading, and the init task and thirdBind request run on the IO
 * dispatcher. Errors are folded into a result, and a 401 clears the init task. The session config
 * from a successful response is saved through UserCenter, and the page closes only if that save
 * succeeds.
 */
package app.account

import com.mileno.book.R
import android.util.Log
import app.book.model.TokenData as SessionConfig
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import core.AppContext
import io.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

suspend fun bindGoogleAccount(
    fragment: FindPasswordMethodFragment,
    bindParams: AuthInfo,
    accountId: String,
    accountToken: String,
) {
    DialogUtils.showLoading(fragment)
    val response = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val result = runCatching {
            // A null userId or token in bindParams is sent as an empty string rather than stopping
            // the call.
            UserApiService.service().thirdBind(
                bindParams.userId ?: "",
                bindParams.token ?: "",
                accountId, accountToken, "google"
            )
        }.apply {
            onFailure {
                Log.e("ApiCaller", "request error", it)
            }
        }.getOrElse {
            ApiException.from(it).toResult()
        }
        if (result.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        result
    }

    if (!response.isSuccess()) {
        fragment.hideLoading()
        ToastUtils2.showError(response.errorMessage())
        return
    }

    val config: SessionConfig? = response.data()
    // The config is nullable here, so UserCenter.saveConfig decides whether a successful response
    // without data still counts as a success.
    val result = UserCenter.saveConfig(config)

    fragment.hideLoading()

    if (result.isSuccess()) {
        ToastUtils2.showString(
            R.string.account_authorize_google_bind_success,
            UserCenter.userInfoLiveData.value?.nickname ?: ""
        )
        fragment.closePage()
    } else {
        ToastUtils2.showError(result.message)
    }
}
