package app.tts.baidu

import java.io.File
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker

object OfflineModelManager {

    /**
     * Loaded once on first access, so later changes to the stored list are not seen; a missing
     * status gives an empty list.
     */
    val models: List<VoiceSpeaker> by lazy {
        val speakerList = VoiceEngine.getSdkStatus()?.getList("BAIDU_TTS_LIST", VoiceSpeaker::class.java) ?: ArrayList()
        speakerList.toMutableList()
    }

    fun containsModel(model: VoiceSpeaker): Boolean {
        return models.firstOrNull { it == model } != null
    }

    /**
     * Returns the stored entry under "baidu_speech" plus the id, but only for a speaker already in
     * models; otherwise null.
     */
    fun findModel(result: VoiceSpeaker): VoiceSpeaker? {
        return if (containsModel(result)) {
            val id = "baidu_speech${result.id}"
            val preferenceCache = VoiceEngine.getSdkStatus()
            if (preferenceCache?.contains2(id) == true) {
                VoiceEngine.getSdkStatus()?.getObject(id, VoiceSpeaker::class.java)
            } else null
        } else null
    }

    fun getSpeechModelPath(speaker: VoiceSpeaker): String {
        // An empty name, a missing setting or a file no longer on disk all give an empty string.
        return if (speaker.getValue().length > 0) {
            val key = "baidu_speech_model_path" + speaker.getValue()
            val modelFile = VoiceEngine.getSdkStatus()?.getString(key, "")
            val file = if (modelFile != null) File(modelFile) else null
            if (file?.exists() == true) file.getAbsolutePath() else ""
        } else ""
    }

    // The text model path is only looked up when the speech model name is set.
    fun getTextModelPath(speaker: VoiceSpeaker): String {
        return if (speaker.getValue().length > 0) {
            val key = "baidu_text_model_path" + speaker.getPath2()
            val modelFile = VoiceEngine.getSdkStatus()?.getString(key, "")
            val file = if (modelFile != null) File(modelFile) else null
            if (file?.exists() == true) file.getAbsolutePath() else ""
        } else ""
    }

    fun setSpeechModelFile(speaker: VoiceSpeaker, path: File) {
        // A file that does not exist is ignored, so any path stored earlier stays in place.
        if (path.exists()) {
            val key = "baidu_speech_model_path" + speaker.getValue()
            val sdkStatus = VoiceEngine.getSdkStatus()
            sdkStatus?.putString(key, path.getAbsolutePath())
        }
    }
    fun setTextModelFile(speaker: VoiceSpeaker, path: File) {
        if (path.exists()) {
            val key = "baidu_text_model_path" + speaker.getPath2()
            val editor = VoiceEngine.getSdkStatus()
            editor?.putString(key, path.getAbsolutePath())
        }
    }
}
