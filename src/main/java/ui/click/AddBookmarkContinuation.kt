package ui.click

import app.cache3.CacheUrl
import app.cache3.CacheStores
import app.cache3.RuntimeConfig
import com.frame.reader.manager.BookManager
import com.mileno.book.http.parseEmpty
import loading.showLoading as setLoading
import await.d
import app.ui.ToastUtils2

suspend fun GarleFenDialog.addBookmark() {
    reader.setLoading()
    val bookId: String = BookManager.getBookId()
    val chapterRecord =
        reader.readerController.getCurrentChapter()
    // With no current chapter, an empty chapter id is sent.
    val chapterId: String = chapterRecord?.cid ?: ""
    val chapterPage: String =
        reader.readerController.getPagePosition().toString()
    val sourceId: String = BookManager.getSourceName()
    // The base URL is read from cache only while it is still empty.
    if (RuntimeConfig.GLOBAL_BASE_URL.isEmpty()) {
        RuntimeConfig.GLOBAL_BASE_URL =
            CacheUrl.getBaseUrl()
    }
    val result = w1.o_2(RuntimeConfig.GLOBAL_BASE_URL + "v1/book_read/add_bookmark", r1.b.a)
        .a("type", 1)
        .a("book_main_id", bookId)
        .a("chapter_id", chapterId)
        .a("chapter_page", chapterPage)
        .a("source_id", sourceId)
        .a("type", 1)
        .parseEmpty()
        .d()
    if (result != null) {
        ToastUtils2.show("添加成功")
    }
    // Runs whether or not the request returned a result.
    reader.onBookmarkAdded()
}
