package downloader

import app.download.DownloadCallback
import app.download.DownloadCallback2
import app.download.DownloadListener
import com.frame.reader.manager.download.TableBook
import com.mileno.book.common.websearch.bean.WebBookBean

/**
 * Downloading whole books for reading offline: the tasks, their states and the listener that hears
 * about them.
 */
interface BookDownloader {
    fun startPendingDownloads()

    fun setCallback(callback: DownloadListener?)

    fun getCallback(): DownloadListener?

    fun getAllBooks(): List<TableBook>

    suspend fun downloadBook(bookId: String?, bookName: String?, chapterIndex: Int): Boolean

    suspend fun downloadBookById(bookId: String, bookName: String): Boolean

    suspend fun deleteAllBook()

    fun pauseBook(bookId: String)

    fun retryBook(bookId: String, callback: DownloadCallback2)

    fun deleteBook(bookId: String, callback: DownloadCallback?)

    /** Pairs of book id and book name. */
    suspend fun downloadBooks(itemList: List<Pair<String, String>>): Boolean

    suspend fun downloadWebBook(bebList: List<WebBookBean>): Boolean

    suspend fun downloadWebBookFromStart(bean: WebBookBean?): Boolean

    suspend fun downloadNewBook(bean: WebBookBean?, chapterIndex: Int): Boolean

    fun isBookFinished(bookId: String?): Boolean

    fun isBookDownloaded(bookId: String?): Boolean

    /** [isBookDownloaded] under the name the web book search rows call. */
    fun isDownloaded(bookId: String?) = isBookDownloaded(bookId)

    fun isAnyDownloading(): Boolean

    fun initTaskList()
}
