package app.account

import com.mileno.book.R
import com.mileno.book.http.toEmptyResponse
import app.net.toast
import config.ApiHost
import config.AppConfig
import network.HttpClient
import app.http.cache.tryAwait
import storage.readString

class ChangePasswordSubmit(
    private val fragment: ChangePasswordFragment,
    private val oldPassword: String?,
    private val newPassword: String?,
) {

    suspend operator fun invoke() {
        fragment.setLoading(false)
        // the base url is loaded from the preferences on first use
        if (ApiHost.baseUrl.length == 0) {
            ApiHost.baseUrl = readString(AppConfig.prefs(), "KEY_CURRENT_BASE_URL")
        }
        // The path is appended directly, so the stored base URL must end with a slash.
        val request = HttpClient.postForm("${ApiHost.baseUrl}v1/password")
            .add("password", oldPassword ?: "")
            .add("password_new", newPassword ?: "")
            .add("repassword_new", newPassword ?: "")

        // On failure, submit is re-enabled, the error goes to HttpClient.onError when set, and
        // response is null.
        val response = tryAwait(toEmptyResponse(request)) {
            fragment.binding.submit.isEnabled = true
            HttpClient.onError?.invoke(it)
        }
        if (response != null) {
            toast(fragment.getString(R.string.password_change_success))
            fragment.resetState()
        }
        // Runs on both success and failure.
        fragment.hideLoading()

    }
}
