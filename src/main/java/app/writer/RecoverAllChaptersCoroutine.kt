package app.writer

import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.measurement.CommonUtils
import app.reward2.InputUtils
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty

/**
 * Sends all selected chapter ids in one request. Success is announced through
 * ChapterRecoveredEvent.
 */
suspend fun FragmentWriterBookChapterTab.recoverAllChapters() {
    showLoading(true)
    val selectedIds = joinSelectedIds()
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val result = InputUtils.buildRequest(
        StringBuilder(), CacheUrl.baseUrl, "v1/author/book/chapter/status", r1.b
    ).addQuery("ids", selectedIds).addQuery("chapter_type", 0)
        .parseEmpty()
        .tryAwait {
            hideLoading()
            r1.b.e?.invoke(it)
        }
    // A null result means the request failed. The error block has already hidden the loading
    // state, so nothing more runs.
    if (result != null) {
        hideLoading()
        CommonUtils.checkNotEmpty("恢复成功")
        LiveEventBus.get(ChapterRecoveredEvent::class.java).post(ChapterRecoveredEvent())
    }
}
