/*
 * Adds a writer bank card through a suspended request with a loader shown; on success it toasts a
 * confirmation and sets a result on the host activity.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import router.ActivityResultSender as ActivityResultSetter
import adsdk.util.AdUtils
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager
import writer.WriterBankType

internal suspend fun WriterBankCardFragment.addBankCard(
    it: WriterBankType,
    bankName: String,
    bankAccount: String,
) {
    setLoading(true)
    val result = tryAwait(
        WriterApi.addWriterBankCard(it.id.toString(), bankName, bankAccount)
    ) {
        hideLoading()
        RxHttpManager.onError?.invoke(it)
    }
    // A null result ends here, since the error block has already hidden the loader and passed the
    // error to the global error hook.
    if (result == null) {
        return
    }
    hideLoading()
    ToastUtils2.showMessage(AdUtils.translateText("添加成功"))
    ActivityResultSetter(hostActivity).setResult()
}
