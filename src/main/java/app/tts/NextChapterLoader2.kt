/*
 * Asks VoiceEngine's speechHandler for chapters after data's chapterPosition and passes any
 * non-empty result to the manager as its playlist.
 */
package app.tts

import app.reader.SpeechData
import app.reader.VoiceEngine

class NextChapterLoader2(
    private val data: SpeechData,
    private val manager: SystemVoiceManager
) {
    suspend fun load() {
        val block = VoiceEngine.speechHandler ?: return
        val newChapters = block.invoke(data.chapterPosition + 1) ?: return
        if (newChapters.isNotEmpty()) {
            manager.setPlaylist(newChapters)
        }
    }
}
