package readerui

import androidx.lifecycle.Observer
import app.events.ShelfRefreshEvent
import com.frame.reader.ui.ActivityBaseReader

/** kind 0: the listen timer ran out (BookListen posts the event), so the reader closes. */
class ReaderEventObserver(private val reader: ActivityBaseReader, private val kind: Int) : Observer<ShelfRefreshEvent> {
    override fun onChanged(value: ShelfRefreshEvent) {
        when (kind) {
            0 -> reader.finish()
        }
    }
}
