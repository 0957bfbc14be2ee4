/*
 * Queues a list of web books for download on the fragment's lifecycleScope. It leaves fullscreen,
 * runs downloadWebBook on IO, toasts the outcome, notifies the pause, calls the optional onFinish
 * and then clears downloadPending.
 */
package app.bookshelf.menu

import androidx.lifecycle.lifecycleScope
import app.measurement.ScopeUtils
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShowDownloadDialogAction(
    private val helper: WebDownloadDialogs,
    private val onFinish: (() -> Unit)?,
    private val books: List<WebBookBean>,
) : () -> Unit {
    override fun invoke() {
        helper.fragment.lifecycleScope.launch {
            ScopeUtils.applyFragmentFullscreen(helper.fragment, false)
            // withContext suspends until the repository returns, so the toast and every later step
            // run only after the result is known, back on the scope's main dispatcher.
            val added =
                withContext(helper.fragment.lifecycleScope.coroutineContext + Dispatchers.IO) {
                    BookManager.localRepository.downloadWebBook(books)
                }

            if (added) {
                ToastUtils2.showToast("已添加到下载列表中")
            } else {
                ToastUtils2.showToast("任务添加失败")
            }

            ScopeUtils.notifyFragmentPaused(helper.fragment)
            onFinish?.invoke()
            // The flag is cleared last, after onFinish has run.
            WebDownloadDialogs.downloadPending = false
        }
    }
}
