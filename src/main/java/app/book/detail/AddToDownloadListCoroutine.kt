package app.book.detail

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2 as ToastUtils
import com.frame.reader.manager.BookManager
import loading.showLoading as setLoading
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds the current book to the download list and reports the result in a toast.
 */
internal suspend fun BookDetailFragment.addAll() {
    // Loading is shown in a separate coroutine, so this function does not wait for it.
    lifecycleScope.launch {
        setLoading()
    }

    val bookId = bookId
    val bookName = viewModel.bookName
    val taskAdded = BookManager.localRepository.downloadBook(bookId, bookName, 0)
    if (taskAdded) {
        ToastUtils.show("已添加到下载列表中")
    } else {
        ToastUtils.show("任务添加失败")
    }

    // The reload is launched after the toast and is not awaited.
    lifecycleScope.launch {
        loadData()
    }
}

/** The download-all work as the block the Java click handler starts; it passes no continuation. */
class AddToDownloadListCoroutine(
    private val fragment: BookDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.addAll()
}
