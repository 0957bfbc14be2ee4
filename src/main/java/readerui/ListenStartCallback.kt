package readerui

import app.reader.VoiceEngine
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ActivityBaseReader

/** The engine's "next" (the media key, the listen dialog): the page and listening go on in the next chapter, from its start. */
class ListenStartCallback(
    private val reader: ActivityBaseReader,
    private val engine: VoiceEngine,
) : () -> Unit {
    override fun invoke() {
        val loader = reader.readerController
        if (!loader.hasNextChapter) {
            engine.log("已经是最后一章")
            return
        }
        val chapter = loader.chapterIndex + 1
        loader.jumpToChapter(chapter)
        BookManager.fileStore.playAt(loader, chapter, 0)
    }
}
