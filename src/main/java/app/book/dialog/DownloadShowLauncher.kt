/*
 * Runs a confirmed download request. The repository call runs on the IO dispatcher inside the
 * fragment's lifecycle scope, and a toast reports whether the books were queued. Then loading is
 * dismissed, the callback runs and the dialog flag is cleared.
 */
package app.book.dialog

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager as ReaderManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadShowLauncher(
    val dialog: BookDownloadDialog, val onFinished: (() -> Unit)?, val bookList: List<Pair<String, String>>
) : () -> Unit {

    override fun invoke() {

        dialog.fragment.lifecycleScope.launch {
            dialog.fragment.setLoading(false)

            // 下载
            val addResult = withContext(
                dialog.fragment.lifecycleScope.coroutineContext + Dispatchers.IO
            ) {
                // The Boolean result only picks which toast appears; onFinished runs either way.
                ReaderManager.localRepository.downloadBooks(
                    bookList
                )
            }

            if (addResult) {
                ToastUtils2.show("已添加到下载列表中")
            } else {
                ToastUtils2.show("任务添加失败")
            }

            dialog.fragment.dismissLoading()
            onFinished?.invoke()
            BookDownloadDialog.isShowing = false
        }
    }

}
