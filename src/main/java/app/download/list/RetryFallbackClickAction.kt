/*
 * Retry button action for finished rows that still have failed chapters. It retries the book by id
 * and reports through an ErrorRetryCallback.
 */
package app.download.list

import android.widget.TextView
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.download.TableBook

class RetryFallbackClickAction(
    private val book: TableBook,
    private val adapter: DownloadBookAdapter
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        ReaderManager.localRepository.retryBook(book.bookId, ErrorRetryCallback(adapter))
    }
}
