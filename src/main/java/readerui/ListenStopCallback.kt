package readerui

import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ActivityBaseReader

/** The engine's "previous" (the media key, the listen dialog): the page and listening go back a chapter, to its start. */
class ListenStopCallback(private val reader: ActivityBaseReader) : () -> Unit {
    override fun invoke() {
        val loader = reader.readerController
        if (loader.chapterIndex > 0) {
            val chapter = loader.chapterIndex - 1
            loader.jumpToChapter(chapter)
            BookManager.fileStore.playAt(loader, chapter, 0)
        }
    }
}
