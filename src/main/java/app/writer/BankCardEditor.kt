/*
 * Submits a change of the current user's bank card through WriterApi, showing a loading dialog
 * that is dismissed on both the error and success paths.
 */
package app.writer

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import writer.WriterBankType
import adsdk.util.AdUtils
import router.ActivityResultSender
import app.usercenter.UserCenter
import app.ui.ToastUtils2

suspend fun BankCardFragment.editBankCard(
    bankCard: WriterBankType,
    bankNo: String,
    bankName: String,

) {
    showLoadingDialog(true)
    val name = UserCenter.getUserName("")
    val type = "${bankCard.id}"
    val response = WriterApi.modifyBankCard(name, type, bankNo, bankName)
    // ?.also runs only when tryAwait returns non-null, and only then shows the toast and sets the
    // activity result.
    tryAwait(
        response,
    ) {
        dismissLoadingDialog()
        RxHttpManager.onError?.invoke(it)
    }?.also {
        dismissLoadingDialog()
        ToastUtils2.show(AdUtils.convertLanguage("修改成功"))
        ActivityResultSender(activity).setResult()
    }
}
