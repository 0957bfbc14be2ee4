package readerui

import app.reader.SpeechData
import app.reader.VoiceEngine
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ActivityBaseReader

/** The voice engine asks for a chapter's sentences: they come from the reader's open book. */
class ListenSpeechHandler(
    private val reader: ActivityBaseReader,
    private val engine: VoiceEngine,
) : suspend (Int) -> List<SpeechData> {
    override suspend fun invoke(chapterIndex: Int): List<SpeechData> {
        engine.log("加载第${chapterIndex + 1}章")
        return BookManager.fileStore.loadSpeechList(reader.readerController, chapterIndex)
    }
}
