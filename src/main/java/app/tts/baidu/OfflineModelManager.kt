/*
 * Holds the speaker list read from the engine's stored preferences and maps each speaker to stored
 * speech and text model file paths. Speech paths are keyed by a fixed prefix plus the speaker's
 * value, and text paths by a prefix plus path2. A path is saved only if its file exists. The
 * getters return the stored absolute path only while that file still exists, and otherwise return
 * an empty string.
 */
package app.tts.baidu

import java.io.File
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker

object OfflineModelManager {

    /**
     * Built once on first access. If the engine is null or returns no list, it starts as an empty
     * ArrayList.
     */
    val models: MutableList<VoiceSpeaker> by lazy {
        val speakerList = VoiceEngine.engine?.getList("BAIDU_TTS_LIST", VoiceSpeaker::class.java) ?: ArrayList()
        speakerList.toMutableList()
    }

    fun containsModel(model: VoiceSpeaker): Boolean {
        return models.firstOrNull { it == model } != null
    }

    /**
     * Returns a stored speaker only when result is in models and the engine has an entry under
     * baidu_speech plus the id. For example, id 3 reads the key baidu_speech3. Otherwise it
     * returns null.
     */
    fun findModel(result: VoiceSpeaker): VoiceSpeaker? {
        return if (containsModel(result)) {
            val id = "baidu_speech${result.id}"
            val preferenceCache = VoiceEngine.engine
            if (preferenceCache?.contains2(id) == true) {
                VoiceEngine.engine?.getObject(id, VoiceSpeaker::class.java)
            } else null
        } else null
    }

    /**
     * An empty value skips the lookup entirely. A stored path whose file was later deleted also
     * yields an empty string.
     */
    fun getSpeechModelPath(speaker: VoiceSpeaker): String {
        return if (speaker.value.length > 0) {
            val key = "baidu_speech_model_path" + speaker.value
            val modelFile = VoiceEngine.engine?.getString(key, "")
            val file = if (modelFile != null) File(modelFile) else null
            if (file?.exists() == true) file.getAbsolutePath() else ""
        } else ""
    }

    // The text model path is only looked up when the speech model name is set.
    fun getTextModelPath(speaker: VoiceSpeaker): String {
        return if (speaker.value.length > 0) {
            // The key uses path2, while the guard above checks value.
            val key = "baidu_text_model_path" + speaker.path2
            val modelFile = VoiceEngine.engine?.getString(key, "")
            val file = if (modelFile != null) File(modelFile) else null
            if (file?.exists() == true) file.getAbsolutePath() else ""
        } else ""
    }

    /**
     * Does nothing when the file is missing, so any path stored earlier for this speaker stays in
     * place.
     */
    fun setSpeechModelFile(speaker: VoiceSpeaker, path: File) {
        if (path.exists()) {
            val key = "baidu_speech_model_path" + speaker.value
            val sdkStatus = VoiceEngine.engine
            sdkStatus?.putString(key, path.getAbsolutePath())
        }
    }
    fun setTextModelFile(speaker: VoiceSpeaker, path: File) {
        if (path.exists()) {
            val key = "baidu_text_model_path" + speaker.path2
            val editor = VoiceEngine.engine
            editor?.putString(key, path.getAbsolutePath())
        }
    }
}
