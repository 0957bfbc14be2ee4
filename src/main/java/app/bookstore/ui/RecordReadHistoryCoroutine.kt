/*
 * Posts a read-history record for a chapter, then reloads the book list with false when the
 * request succeeds. Book and chapter ids go as query parameters, while page and source id go as
 * form fields. Null ids are sent as empty strings, and errors are dropped silently.
 */
package app.bookstore.ui

import app.cache3.CacheUrl
import app.events.ReadHistoryEvent
import app.request.PostRequest
import await.AwaitImpl as RequestAwait
import app.http.cache.tryAwait
import com.dorvilin.base.rxhttp.parse.StringParser
import core.AppContext
import rxhttp.cache.RxHttpManager as HttpClientHolder

/**
 * Error handler for tryAwait that does nothing, so a failed request only skips the reload.
 */
private object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}

object RecordReadHistoryCoroutine {
    suspend fun recordReadHistory(fragment: FragmentBookStore, item: ReadHistoryEvent) = fragment.run {
        val bookId = item.bookId
        val chapterId = item.chapterId
        // The page number is sent as text; a page of 5 becomes "5".
        val chapterPage = item.chapterPage.toString()
        val sourceId = item.sourceId
        // 基础地址为空时从本地存储读取
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/book_read/record_read_history"
        val request = PostRequest(url, 3)
        request.addQuery("book_main_id", bookId ?: "", false)
        request.addQuery("chapter_id", chapterId ?: "", false)
        val param = request
            .add("chapter_page", chapterPage)
            .add("source_id", sourceId ?: "")
        // The parsed string is never read; a non-null result is enough to trigger
        // loadBooks(false).
        RequestAwait(param, StringParser(), HttpClientHolder.getClient())
            .tryAwait(IgnoreErrorLambda)?.let {
                loadBooks(false)
            }
    }
}
