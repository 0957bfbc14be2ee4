package app.account

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import com.mileno.book.R
import com.mileno.book.http.parseEmpty
import app.net.toast
import app.http.cache.tryAwait

class ChangePasswordSubmit(
    private val fragment: ChangePasswordFragment,
    private val oldPassword: String?,
    private val newPassword: String?,
) {

    suspend operator fun invoke() {
        fragment.showLoading()
        // the base url is loaded from the preferences on first use
        if (CacheUrl.baseUrl.length == 0) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The path is appended directly, so the stored base URL must end with a slash.
        val request = RxHttpManager.post("${CacheUrl.baseUrl}v1/password")
            .addQuery("password", oldPassword ?: "")
            .addQuery("password_new", newPassword ?: "")
            .addQuery("repassword_new", newPassword ?: "")

        // On failure, submit is re-enabled, the error goes to RxHttpManager.onError when set, and
        // response is null.
        val response = tryAwait(request.parseEmpty()) {
            fragment.binding.submit.isEnabled = true
            RxHttpManager.onError?.invoke(it)
        }
        if (response != null) {
            toast(fragment.getString(R.string.password_change_success))
            fragment.closePage()
        }
        // Runs on both success and failure.
        fragment.hideLoading()

    }
}
