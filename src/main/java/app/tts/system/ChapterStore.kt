package app.tts.system

import app.speech2.SpeechData
import com.google.gson.internal.m_2
import java.util.concurrent.ConcurrentHashMap

/**
 * Keys are speech keys, which also serve as utterance ids and file names.
 */
class ChapterStore {
    val chapterStoreLazy: ConcurrentHashMap<String, SpeechData> by m_2.c { ConcurrentHashMap() }
    fun getChapters(): ConcurrentHashMap<String, SpeechData> = chapterStoreLazy

}
