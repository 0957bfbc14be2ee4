/*
 * Lazily holds a concurrent map from speech key to SpeechData, filled during synthesis and read
 * when synthesis completes.
 */
package app.tts.system

import app.speech2.SpeechData
import java.util.concurrent.ConcurrentHashMap

class ChapterStore {
    val chapterStoreLazy: ConcurrentHashMap<String, SpeechData> by lazy { ConcurrentHashMap() }
    fun getChapters(): ConcurrentHashMap<String, SpeechData> = chapterStoreLazy

}
