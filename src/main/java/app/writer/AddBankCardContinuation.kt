package app.writer

import activityresult.ActivityResultSender
import app.http.cache.tryAwait
import com.mileno.book.http.emptyParser
import config.ApiConfig
import config.AppPreferences
import model.BankType
import net.Http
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
    if (ApiConfig.baseUrl.isEmpty()) {
        ApiConfig.baseUrl = AppPreferences.store().readString("KEY_CURRENT_BASE_URL")
    }
    // A null await result returns early, so the activity result is set only after the card is
    // saved.
    Http.postForm("${ApiConfig.baseUrl}v1/author/bank")
        .add("bank_type", bankTypeId)
        .add("bank_no", cardNo)
        .add("bank_name", bankName)
        .emptyParser()
        .tryAwait(AddBankCardErrorHandler(this)) ?: return
    dismissLoading()
    showToast(localizeText("添加成功"))
    ActivityResultSender(baseActivity).setResult()
}
