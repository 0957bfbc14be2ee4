/*
 * Saves the reader's current position as a bookmark on the server, as a suspend extension on
 * GarleFenDialog. It shows loading on the reader, gathers book id, chapter id, page position and
 * source name, and fills in the base URL if it is still empty. It then posts these as query
 * parameters and awaits the reply.
 */
package ui.click

import app.cache3.CacheUrl
import app.cache3.CacheStores
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import com.frame.reader.manager.BookManager
import com.mileno.book.http.parseEmpty
import loading.showLoading as setLoading
import app.http.cache.tryAwait
import app.ui.ToastUtils2

suspend fun GarleFenDialog.addBookmark() {
    reader.setLoading()
    val bookId: String = BookManager.getBookId()
    val chapterRecord =
        reader.readerController.getCurrentChapter()
    // With no current chapter the request is still sent, with an empty chapter id.
    val chapterId: String = chapterRecord?.cid ?: ""
    val chapterPage: String =
        reader.readerController.getPagePosition().toString()
    val sourceId: String = BookManager.getSourceName()
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl =
            CacheUrl.getBaseUrl()
    }
    val result = RxHttpManager.post(CacheUrl.baseUrl + "v1/book_read/add_bookmark")
        .addQuery("type", 1)
        .addQuery("book_main_id", bookId)
        .addQuery("chapter_id", chapterId)
        .addQuery("chapter_page", chapterPage)
        .addQuery("source_id", sourceId)
        .addQuery("type", 1)
        .parseEmpty()
        .tryAwait()
    // The success toast appears only when the awaited result is non-null.
    if (result != null) {
        ToastUtils2.show("添加成功")
    }
    // Runs whether or not the request succeeded, so the reader is notified after every attempt.
    reader.onBookmarkAdded()
}
