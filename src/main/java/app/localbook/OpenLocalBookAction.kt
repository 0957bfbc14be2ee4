/*
 * Saves a chosen file as a local book and opens it in the reader when saving returns a book.
 */
package app.localbook

import com.frame.reader.manager.OpenBook
import com.jeremyliao.liveeventbus.LiveEventBus
import app.localbook3.LocalBookFiles
import app.measurement.LocalBookChangedEvent as BookRefreshEvent
import java.io.File

internal object OpenLocalBookAction : (File) -> Unit {

    override fun invoke(file: File) {
        val path = file.path
        val book = LocalBookFiles.saveLocalBook(path, "sdcard")
        if (book != null) {
            OpenBook(book.bookId(), book.book_name, localBook = book).openLocalBook()
        }
        // The refresh event is posted whether or not saving returned a book.
        LiveEventBus.get(BookRefreshEvent::class.java).post(BookRefreshEvent())
    }
}
