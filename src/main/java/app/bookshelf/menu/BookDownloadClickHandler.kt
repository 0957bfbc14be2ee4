/*
 * Handles a click on a web book by passing DialogHelper.show a block for the helper's fragment.
 * The block dismisses the helper's action dialog and adds the book to the local download
 * repository on an IO coroutine, then toasts success or failure. The fullscreen change and the
 * pause notification are relaunched on the fragment's lifecycleScope.
 */
package app.bookshelf.menu

import androidx.lifecycle.lifecycleScope
import app.measurement.ScopeUtils
import app.widget.DialogHelper
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BookDownloadClickHandler(private val helper: WebBookActionHelper) :
    (WebBookBean) -> Unit {
    override fun invoke(book: WebBookBean) {
        DialogHelper.show(helper.fragment) {
            helper.dialog?.dismiss()
            helper.fragment.lifecycleScope.launch(Dispatchers.IO) {
                // This launch goes to lifecycleScope's own main-thread dispatcher, not IO, and is
                // not awaited, so it may run before or after addToDownload.
                helper.fragment.lifecycleScope.launch {
                    ScopeUtils.applyFragmentFullscreen(helper.fragment, false)
                }
                val added = BookManager.getLocalRepository().addToDownload(book)

                if (added) {
                    ToastUtils2.showToast("已添加到下载列表中")
                } else {
                    ToastUtils2.showToast("任务添加失败")
                }

                helper.fragment.lifecycleScope.launch {
                    ScopeUtils.notifyFragmentPaused(helper.fragment)
                }
            }
        }
    }
}
