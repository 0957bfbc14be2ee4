/*
 * Adds a list of web books to the reader's downloader on the IO dispatcher, in a coroutine tied to
 * the fragment's lifecycle scope. A loading indicator covers the call, and a toast reports whether
 * the books were added.
 */
package webdownload

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingHelper

class DownloadLaunchAction(
    private val helper: WebDownloadHelper,
    private val onFinished: (() -> Unit)? = null,
    private val books: List<WebBookBean>,
) : () -> Unit {
    override fun invoke() {
        helper.fragment.lifecycleScope.launch {
            LoadingHelper.showLoading(helper.fragment, false)
            try {
                val add = withContext(helper.fragment.lifecycleScope.coroutineContext + Dispatchers.IO) {
                    ReaderManager.downloader().addBooks(books)
                }
                if (add) {
                    ToastUtils2.showMessage("已添加到下载列表中")
                } else {
                    ToastUtils2.showMessage("任务添加失败")
                }
            } finally {
                LoadingHelper.hideLoading(helper.fragment)
                try {
                    onFinished?.invoke()
                } finally {
                    // 清除正在处理中标识
                    WebDownloadHelper.downloading = false
                }
            }
        }
    }
}
