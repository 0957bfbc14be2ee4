/*
 * Sends the published flag for the current user while the loading dialog is shown, and on success
 * updates the label and reloads the info.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

class UpdatePublishCoroutine(private val fragment: FragmentWriterInfo, private val published: Boolean) {

    suspend fun run() {
        fragment.showLoadingDialog(true)
        // The API takes an int, so true becomes 1 and false becomes 0. The label shows 是 for 1 and
        // 否 for 0.
        val state = if (published) 1 else 0
        tryAwait(
            WriterApi.updateAuthor(
                UserCenter.getUserName(""),
                null,
                null,
                state
            ),
            fail = {
                fragment.dismissLoadingDialog()
                RxHttpManager.onError?.invoke(it)
            }
        )?.let {
            fragment.dismissLoadingDialog()
            ToastUtils2.show("保存成功")
            fragment.viewBinding.tvPublish.text = if (state == 1) "是" else "否"
            fragment.reloadInfo()
        }
    }
}
