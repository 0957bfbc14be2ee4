/*
 * Reports a chapter number taken from a HomeTabIndexEvent to the record_chapter_num endpoint as a
 * GET query. On first use, the cached base URL is loaded from storage. The string response is
 * awaited through tryAwait with an empty block.
 */
package app.bookstore.ui

import await.AwaitImpl
import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.cache3.CacheUrl
import com.dorvilin.base.rxhttp.parse.StringParser
import app.events.HomeTabIndexEvent
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get

class RecordChapterNumJob(val chapterInfo: HomeTabIndexEvent) {
  suspend fun execute() {
    val chapterNum = chapterInfo.index
    // the base url is loaded from storage on first use
    if (CacheUrl.baseUrl.isEmpty()) {
      CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    // Plain concatenation, so the base URL must end with a slash for the path to join correctly.
    val request = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/record_chapter_num")
      .addQuery("chapter_num", chapterNum)
    AwaitImpl(request, StringParser(), RxHttpManager.getClient())
      .tryAwait { }
  }

}
