package app.account

import com.mileno.book.common.usercenter.UserApiService
import router.ActivityResultSender
import kotlinx.coroutines.CoroutineScope
import app.net.showToast
import kotlin.coroutines.Continuation
import loading.dismissLoading
import loading.showLoading

/**
 * The phone sign-up: registers the phone with its password, the texted code and the optional
 * referral code, then hands the phone and password back to the calling activity.
 */
class RealRegisterCoroutine(
    private val fragment: PhoneRegisterFragment,
    private val phone: String,
    private val password: String,
    private val code: String,
    private val referral: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /** The server's message is toasted on success and failure alike. */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        val result = ApiCaller.request { UserApiService.get().register(phone, password, code = code, inviteCode = referral) }
        fragment.dismissLoading()
        result.message().showToast()
        if (result.isSuccess()) {
            ActivityResultSender(fragment.activity).apply {
                put("phone", phone)
                put("password", password)
                put("type", "phone")
            }.setResult()
        }
    }
}
