package app.writer

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import writer.WriterBankType
import result.ResultHelper
import text.translateText
import app.usercenter.UserCenter
import app.net.showToast

suspend fun BankCardFragment.editBankCard(
    bankCard: WriterBankType,
    bankNo: String,
    bankName: String,

) {
    // Both the success and failure branches dismiss this dialog.
    showLoadingDialog(true)
    val name = UserCenter.getUserName("")
    val type = "${bankCard.id}"
    val response = WriterApi.instance.modifyBankCard(name, type, bankNo, bankName)
    tryAwait(
        response,
    ) {
        dismissLoadingDialog()
        // The failure goes to the shared error handler only when one is set.
        RxHttpManager.onError?.invoke(it)
    }?.also {
        dismissLoadingDialog()
        showToast("修改成功".translateText())
        // A result is set on the host activity only after the server accepts the change.
        ResultHelper(baseActivity()).setResult()
    }
}
