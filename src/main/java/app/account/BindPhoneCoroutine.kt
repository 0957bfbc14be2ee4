package app.account

import com.mileno.book.http.asSimpleClass
import router.ActivityResultSender
import rxhttp.cache.RxHttpManager
import await.AwaitImpl
import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.request.PostRequest
import app.util5.getString
import app.usercenter.UserCenter

class BindPhoneCoroutine(private val fragment: BindPhoneFragment, private val phone: String, private val code: String) {
    suspend fun run() {
        fragment.showLoading()
        val countryCode = fragment.countryCode
        // Fall back to the stored base URL when none is set yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The path is appended directly, so the base URL must end with "/", e.g. "host/" gives
        // "host/v2/my/bind_phone".
        val request = PostRequest("${CacheUrl.baseUrl}v2/my/bind_phone", 3)
        request.add("phone", phone, false)
        request.add("phone_code", countryCode, false)
        val param = request.add("code", code).add("type", 1)
        val netString = AwaitImpl(param, asSimpleClass<String>(), RxHttpManager.getClient())
            .tryAwait {
                fragment.hideLoading()
                RxHttpManager.onError?.invoke(it)
            }
        // On success, loading is hidden, the cached user info is read again (with the new phone), and
        // the activity result is set with no extras.
        if (netString != null) {
            fragment.hideLoading()
            UserCenter.refreshUserInfo()
            ActivityResultSender(fragment.activity).setResult()
        }
    }
}
