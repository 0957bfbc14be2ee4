/*
 * Posts the reader's position from a ProgressEvent (book, chapter, page and source) to the
 * read-history endpoint. If a response arrives, it reloads the fragment's books without forcing a
 * refresh. Null ids are sent as empty strings, and ReadHistoryErrorHandler absorbs failures, so
 * the reload is skipped when an error occurs.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.cache3.CacheUrl
import app.cache3.CacheStores
import app.http.cache.toAwait
import app.http.cache.tryAwait
import app.book2.UrlBuilder
import app.event.ProgressEvent
import app.util5.SpUtils
import app.request.PostRequest

class RecordReadHistoryJob(
    private val bookRecord: ProgressEvent,
    private val fragment: BookStoreFragment,
) {

    suspend fun run() {
        val bookId = bookRecord.bookId
        val chapterId = bookRecord.chapterId
        // The page number is turned into text here because the query parameters take strings.
        val chapterPage = bookRecord.chapterPage.toString()
        val sourceId = bookRecord.sourceId
        // Falls back to the stored base URL when none is cached in memory yet
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The base URL must already be filled in before this join, which is why the fallback check
        // comes first.
        val url = UrlBuilder.build(
            StringBuilder(),
            CacheUrl.baseUrl,
            "v1/book_read/record_read_history",
            "url"
        )
        val request = PostRequest(url, 3)
        request.add("book_main_id", bookId ?: "", false)
        request.add("chapter_id", chapterId ?: "", false)
        val response = request
            .addQuery("chapter_page", chapterPage ?: "")
            .addQuery("source_id", sourceId ?: "")
            .toAwait<String>()
            .tryAwait(ReadHistoryErrorHandler)
        // The reload depends only on getting a reply; the response body is never read.
        if (response != null) {
            fragment.loadBooks(false)
        }
    }

    // Failures are ignored; the awaited result is then null.
    object ReadHistoryErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }
}
