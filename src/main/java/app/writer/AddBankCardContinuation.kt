package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import router.ActivityResultSender
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import config.AppPreferences
import model.BankType
import net.postForm
import prefs.readString
import util.localizeText
import app.net.showToast

/**
 * Posts a bank card to `v1/author/bank` and reports success to the calling activity.
 */
suspend fun BankCardFragment.addBankCard(
    bankType: BankType,
    cardNo: String,
    bankName: String
) {
    setLoading(true)
    // The form takes the bank type id as a string.
    val bankTypeId = bankType.id.toString()
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    // A null await result returns early, so the activity result is set only after the card is
    // saved.
    RxHttpManager.post("${CacheUrl.baseUrl}v1/author/bank")
        .addQuery("bank_type", bankTypeId)
        .addQuery("bank_no", cardNo)
        .addQuery("bank_name", bankName)
        .parseEmpty()
        .tryAwait(AddBankCardErrorHandler(this)) ?: return
    dismissLoading()
    showToast(localizeText("添加成功"))
    ActivityResultSender(baseActivity).setResult()
}
