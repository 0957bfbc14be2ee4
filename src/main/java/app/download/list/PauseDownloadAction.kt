/*
 * Click action for a downloading row's progress view. When invoked, it asks the local repository
 * to pause the book with this id.
 */
package app.download.list

import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.download.TableBook
import com.mileno.book.widget.CircleProgressView

class PauseDownloadAction(private val book: TableBook) : (CircleProgressView) -> Unit {
    override fun invoke(p1: CircleProgressView) {
        ReaderManager.localRepository.pauseBook(book.bookId)
    }
}
