/*
 * Keeps a lazily loaded speaker list from the speech engine and maps each speaker's value to a
 * stored file path. Lookups return an absolute path only while that file still exists, otherwise
 * an empty string. Writes store a path only for files that exist.
 */
package app.speech3

import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker
import java.io.File

object OfflineTrackStore {

    /**
     * Loaded once on first access, and becomes an empty list if the engine is null.
     */
    val tracks: List<VoiceSpeaker> by lazy {
        val saved = VoiceEngine.speechEngine?.getList(
            "",
            VoiceSpeaker::class.java
        ) ?: emptyList()
        ArrayList(saved)
    }

    fun getCachedPath(speaker: VoiceSpeaker): String {
        if (speaker.value.isEmpty()) return ""
        val key = "" + speaker.value
        val engine = VoiceEngine.speechEngine
        val file = engine?.getString(key, "")?.let { File(it) }
        return if (file?.exists() == true) file.absolutePath else ""
    }

    fun getDownloadPath(speaker: VoiceSpeaker): String {
        if (speaker.value.isEmpty()) return ""
        val key = "" + speaker.value
        val engine = VoiceEngine.speechEngine
        val file = engine?.getString(key, "")?.let { File(it) }
        return if (file?.exists() == true) file.absolutePath else ""
    }

    fun containsTrack(speaker: VoiceSpeaker): Boolean {
        // Uses ==, so a match depends on VoiceSpeaker's equals.
        return tracks.any { it == speaker }
    }

    fun cacheFile(speaker: VoiceSpeaker, file: File) {
        // If the file is missing, any path stored earlier stays unchanged.
        if (file.exists()) {
            val key = "" + speaker.value
            VoiceEngine.speechEngine?.putString(key, file.absolutePath)
        }
    }

    fun cacheFileCopy(speaker: VoiceSpeaker, file: File) {
        if (file.exists()) {
            val key = "" + speaker.value
            VoiceEngine.speechEngine?.putString(key, file.absolutePath)
        }
    }
}
