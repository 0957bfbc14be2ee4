/*
 * Sets a saved book's percent on the IO dispatcher and posts a FlagEvent only when the update
 * changed a row. An unknown name does nothing.
 */
package app.localbook

import app.event.FlagEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateBookPercent(bookName: String, percent: String) = withContext<Unit>(Dispatchers.IO) {
    LocalBookManager.findBookByName(bookName)?.apply {
        this.percent = percent
        if (update()>0) {
            LiveEventBus.get(FlagEvent::class.java).post(FlagEvent())
        }
    }
}
