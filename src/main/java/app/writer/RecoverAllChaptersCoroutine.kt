/*
 * Restores the selected chapters by posting their joined ids, with chapter_type 0, to the chapter
 * status endpoint under the base URL. On failure, loading is hidden and the error goes to
 * RxHttpManager.onError if one is set. On success, loading is hidden, a toast is shown and
 * ChapterListChangedEvent is posted.
 */
package app.writer

import app.cache3.CacheUrl
import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty

suspend fun WriterChapterListFragment.recoverAllChapters() {
    showLoading(true)
    val selectedIds = joinSelectedIds()
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val result = RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book/chapter/status")
        .addQuery("ids", selectedIds).addQuery("chapter_type", 0)
        .parseEmpty()
        .tryAwait {
            hideLoading()
            RxHttpManager.onError?.invoke(it)
        }
    if (result != null) {
        hideLoading()
        ToastUtils2.show("恢复成功")
        LiveEventBus.get(ChapterListChangedEvent::class.java).post(ChapterListChangedEvent())
    }
}
