/*
 * Writes a reading percent into the local-book record looked up by bookPath, then posts a
 * LocalBookChangedEvent on LiveEventBus.
 */
package app.localbook3

import com.jeremyliao.liveeventbus.LiveEventBus
import app.measurement.LocalBookChangedEvent as LocalBookUpdateEvent

class BookPercentUpdater(private val bookPath: String, private val percent: String) {
    suspend fun updateBookPercent() {
        val bookInfo = LocalBookFiles.findLocalBook(bookPath) ?: return
        bookInfo.percent = percent
        val result = bookInfo.update()
        // The event is posted only when the database update changed at least one row.
        if (result > 0) {
            LiveEventBus.get(LocalBookUpdateEvent::class.java).post(LocalBookUpdateEvent())
        }
    }
}
