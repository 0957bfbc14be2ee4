/*
 * Registers an account by email on the IO dispatcher and shows the server's message as a toast. It
 * can also be called as a suspend function of a CoroutineScope, which ignores the scope and calls
 * run. On success it returns the email, the password and the type "email" to the calling activity
 * as its result. An exception from the register call is logged and turned into a failed result
 * instead of being thrown.
 */
package app.account

import android.util.Log
import com.mileno.book.common.usercenter.UserApiService
import network.NetResult
import router.ActivityResultSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.net.showToast
import core.AppContext
import kotlin.coroutines.Continuation

class RegisterEmailCoroutine(
    private val fragment: LoginAgreementFragment,
    private val email: String,
    private val password: String,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java click handler's form: its extra info as the code (none gives ""), and no continuation. */
    constructor(
        fragment: LoginAgreementFragment, email: String, password: String, code: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(fragment, email, password, code.orEmpty())

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        fragment.showLoading()
        val result = withContext(Dispatchers.IO) {
            registerApiCall()
        }
        // Runs back on the caller's context after the IO work, so loading is hidden whether the
        // call succeeded or failed.
        fragment.hideLoading()
        result.message().showToast()
        if (result.isSuccess()){
            ActivityResultSender(fragment.activity).apply {
                put("email", email)
                put("password", password)
                put("type", "email")
            }.setResult()
        }
    }

    /**
     * Runs the config's init task before the request. Any exception from register is logged, and
     * ApiException converts it into a NetResult, so the caller always receives a result from this
     * step.
     */
    private suspend fun registerApiCall(): NetResult<Any?> {
        AppContext.config.initTask().run()
        val response = runCatching {
            UserApiService.get().register(email, password, code = code)
        }.onFailure {
            Log.e("ApiCaller", "request error", it)
        }.getOrElse {
            ApiException.from(it).toResult()
        }
        // A 401 code clears the config's init task, whether the server sent it or the converted
        // exception produced it.
        if (response.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        return response
    }
}
