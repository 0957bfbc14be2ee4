package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import router.ActivityResultSender
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import adsdk.util.AdUtils
import app.ui.ToastUtils2
import writer.WriterBankType as BankType

/**
 * Posts a bank card to `v1/author/bank` and reports success to the calling activity.
 */
suspend fun BankCardFragment.addBankCard(
    bankType: BankType,
    cardNo: String,
    bankName: String
) {
    showLoadingDialog(true)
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
    dismissLoadingDialog()
    ToastUtils2.show(AdUtils.convertLanguage("添加成功"))
    ActivityResultSender(activity).setResult()
}
