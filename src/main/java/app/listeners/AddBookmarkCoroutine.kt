/*
 * Sends an add-bookmark request for the reader's current book, chapter, page and source, shows a
 * toast when a result comes back, then reloads the read job.
 */
package app.listeners

import app.cache3.CacheUrl
import app.cache3.CacheStores
import app.ui.ToastUtils2
import app.util5.getString
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.http.parseEmpty
import java.lang.StringBuilder

//添加书签
internal suspend fun addBookmark(holder: ReaderHolder) {
    holder.reader.apply {
        setLoading()
        val book_main_id = ReaderManager.getBookId() //书籍ID
        // With no current chapter the id is sent as an empty string.
        val chapter_id = mPageView.currentChapter?.id ?: "" //章节id
        val chapter_page = mPageView.currentChapterPage.toString() //章节页码
        val source_id = ReaderManager.getSourceId() //书源ID

        val builder = StringBuilder()
        // The base URL is filled in on first use, so later calls reuse the stored value.
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        (UrlBuilder(builder, CacheUrl.baseUrl, "v1/book_read/add_bookmark", ErrorNotifier)
                .addParam("type", 1).addParam("book_main_id", book_main_id)
                .addParam("chapter_id", chapter_id)
                .addParam("chapter_page", chapter_page).addParam("source_id", source_id)
                .addParam("type", 1)).parseEmpty().await()?.apply {
            ToastUtils2.show("添加成功")
        }
        // Runs after the await whether or not a result came back.
        reloadReadJob()
    }
}
