/*
 * Posts a read-history record to record_search_read_history with fields from a ReadHistoryEvent:
 * book id, chapter id and page, book link and read percent. On first use, the cached base URL is
 * loaded from storage. The empty response is parsed and awaited through tryAwait with an empty
 * block.
 */
package app.bookstore.ui

import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.cache3.CacheUrl
import com.mileno.book.http.parseEmpty
import events.ReadHistoryEvent
import app.request.PostRequest

class RecordSearchHistoryJob(val bookInfo: ReadHistoryEvent) {
  suspend fun execute() {
    // the base url is loaded from storage on first use
    if (CacheUrl.baseUrl.isEmpty()) {
      CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val url = CacheUrl.baseUrl + "v1/book_read/record_search_read_history"
    PostRequest(url, 3)
      .addQuery("book_uuid", bookInfo.bookId, false)
      .addQuery("chapter_id", bookInfo.chapterId, false)
      .addQuery("chapter_page", bookInfo.chapterPage)
      .addQuery("book_url", bookInfo.bookLink)
      .addQuery("read_percent", bookInfo.percent)
      .parseEmpty()
      .tryAwait { }
  }
}
