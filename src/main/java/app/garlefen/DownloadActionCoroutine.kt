/*
 * Queues a book for download and shows a toast with the result, with a loading indicator around
 * the call.
 */
package app.garlefen

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager as ReaderManager
import loading.dismissLoading
import loading.showLoading
import kotlinx.coroutines.launch

internal suspend fun downloadAction(dialog: BookMenuDialog, bookItem: BookMenuDialog.BookInfo) {
    // Showing and dismissing the loading indicator are launched on the fragment's lifecycleScope,
    // and this function doesn't wait for them.
    dialog.fragment.lifecycleScope.launch {
        dialog.fragment.showLoading()
    }
    val ret = ReaderManager.localRepository.downloadBook(bookItem.bookId, bookItem.title, 0)
    if (ret) ToastUtils2.show("已添加到下载列表中") else ToastUtils2.show("任务添加失败")
    dialog.fragment.lifecycleScope.launch {
        dialog.fragment.dismissLoading()
    }
}
