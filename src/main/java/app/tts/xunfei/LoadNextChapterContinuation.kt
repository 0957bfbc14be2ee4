/*
 * Asks VoiceEngine's speechHandler for the chapters after this one and replaces the playlist when
 * any come back.
 */
package app.tts.xunfei

import app.reader.SpeechData
import app.reader.VoiceEngine

internal suspend fun XunFeiVoiceManager.loadNextChapter(chapter: SpeechData) {
    VoiceEngine.speechHandler?.let { handler ->
        handler(chapter.chapterPosition + 1)?.let { chapters ->
            if (chapters.isNotEmpty()) {
                setPlaylist(chapters)
            }
        }
    }
}
