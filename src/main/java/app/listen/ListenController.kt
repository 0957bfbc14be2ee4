/*
 * Declares the playback contract for listening to a book aloud: attaching to a coroutine scope and
 * timer session, loading a chapter's sentence list, starting playback at a chapter, page or
 * sentence, highlighting a sentence, and pause, resume, skip and stop controls.
 */
package app.listen

import app.book.PageLoader2
import app.callback.ListenCallbacks
import app.listen.session.SpeechTimer
import app.reader.VoiceSpeaker
import app.reader.SpeechData
import kotlinx.coroutines.CoroutineScope

interface ListenController : ListenCallbacks {
    fun getSession(): SpeechTimer
    fun getState(): Int

    fun reset()
    fun cancelReading()

    fun isPlaying(): Boolean
    fun pause()
    fun resume2()
    fun prepare()
    fun stop()

    fun skipToNext()

    fun attach(scope: CoroutineScope, session: SpeechTimer)
    fun onLoadResult(book: PageLoader2, setting: VoiceSpeaker)
    suspend fun loadSpeechList(book: PageLoader2, chapterIndex: Int): List<SpeechData>

    fun playAt(book: PageLoader2, chapterIndex: Int = -1, pageIndex: Int = -1, sentence: SpeechData? = null)
    fun playChapter(book: PageLoader2, chapterIndex: Int)
    fun highlightSentence(sentence: SpeechData?)
}
