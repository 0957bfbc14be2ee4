/*
 * Sends a new author name for the current user while the loading dialog is shown. On success it
 * writes the name into writerInfo and the label right away, then calls requestInfo(true). On error
 * it dismisses the dialog and passes the error to RxHttpManager.onError.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

class UpdateNameCoroutine(
    private val fragment: WriterInfoFragment,
    private val newName: String
) {

    suspend fun run() {
        fragment.showLoadingDialog(true)
        tryAwait(
            WriterApi.editAuthorProfile(
                UserCenter.getUserName(""),
                newName,
                null,
                null
            ),
            onError = {
                fragment.dismissLoadingDialog()
                RxHttpManager.onError?.invoke(it)
            }
        )?.let {
            fragment.dismissLoadingDialog()
            ToastUtils2.show("保存成功")
            fragment.writerInfo?.author_name = newName
            fragment.viewBinding.tvName.text = newName
            fragment.requestInfo(true)
        }
    }
}
