/*
 * Sends the edited bank card to the author bank endpoint and, on success, closes the screen with a
 * result. execute shows loading and builds the URL from the base URL with the user's token as the
 * last path segment. It adds three query values and awaits an empty-body response, and its error
 * handler hides loading and forwards the error.
 */
package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.ext.showMessage
import app.ext.wrapMessage
import app.http.newRequest
import app.info.AppStorage
import app.model.BankType
import app.prefs.readString
import app.request.await
import router.ActivityResultSender
import app.usercenter.UserCenter
import com.mileno.book.http.parseEmpty

class EditBankCardRequest(
    private val owner: BankCardFragment,
    private val card: BankType,
    private val bankType: String,
    private val cardNo: String
) {
    suspend fun execute() {
        owner.setLoading(true)
        val token = UserCenter.getToken("")
        val id = card.id.toString()
        val builder = StringBuilder()
        // The base URL is filled on first use and stored, so later requests reuse it.
        if (CacheUrl.baseUrl.length == 0) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val request = RxHttpManager.post(
            builder.append(CacheUrl.baseUrl).append("v1/author/bank/").append(token).toString()
        )
            .addQuery("bank_type", id)
            .addQuery("bank_no", bankType)
            .addQuery("bank_name", cardNo)
            .parseEmpty()
        val message = await(request, EditBankCardErrorHandler(owner))
        if (message != null) {
            owner.hideLoading()
            showMessage(wrapMessage("修改成功"))
            ActivityResultSender(owner.getBaseActivity()).setResult()
        }
    }

    class EditBankCardErrorHandler(private val owner: BankCardFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            owner.hideLoading()
            RxHttpManager.onError?.invoke(error)
        }
    }
}
