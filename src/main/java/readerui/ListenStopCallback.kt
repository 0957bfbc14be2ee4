package readerui

import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ActivityBaseReader

/** The engine's "previous" (the media key, the listen dialog): listening goes back a chapter. */
class ListenStopCallback(private val reader: ActivityBaseReader) : () -> Unit {
    override fun invoke() {
        val loader = reader.readerController
        if (loader.chapterIndex > 0) {
            BookManager.fileStore.playAt(loader, loader.chapterIndex - 1)
        }
    }
}
