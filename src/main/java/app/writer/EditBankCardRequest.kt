package app.writer

import app.ext.showMessage
import app.ext.wrapMessage
import app.http.HttpClient
import app.http.newRequest
import app.info.AppStorage
import app.info.UrlConfig
import app.model.BankType
import app.prefs.readString
import app.request.await
import router.ActivityResultSender
import app.settings2.DialogHelper
import com.mileno.book.http.toEmptyAwait

class EditBankCardRequest(
    private val owner: BankCardFragment,
    private val card: BankType,
    private val bankType: String,
    private val cardNo: String
) {
    suspend fun execute() {
        owner.setLoading(true)
        val token = DialogHelper.getToken("")
        val id = card.id.toString()
        val builder = StringBuilder()
        // An empty baseUrl is restored from the stored KEY_CURRENT_BASE_URL before the URL is
        // built.
        if (UrlConfig.baseUrl.length == 0) {
            UrlConfig.baseUrl = AppStorage.instance.preferences().readString("KEY_CURRENT_BASE_URL")
        }
        // The URL is baseUrl + "v1/author/bank/" + token, so baseUrl must end with a slash.
        val request = HttpClient.newRequest(
            builder.append(UrlConfig.baseUrl).append("v1/author/bank/").append(token).toString()
        )
            .add("bank_type", id)
            .add("bank_no", bankType)
            .add("bank_name", cardNo)
            .toEmptyAwait()
        // Loading is hidden on both paths: by the error handler on failure, and below on success.
        val message = await(request, EditBankCardErrorHandler(owner))
        if (message != null) {
            owner.hideLoading()
            showMessage(wrapMessage("修改成功"))
            // Success is reported to the hosting activity.
            ActivityResultSender(owner.getBaseActivity()).setResult()
        }
    }

    class EditBankCardErrorHandler(private val owner: BankCardFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            owner.hideLoading()
            HttpClient.onError?.invoke(error)
        }
    }
}
