/*
 * Stores per-speaker settings in the engine's key-value store: a lazily loaded speaker list, local
 * TTS and text model file paths keyed by the speaker's value, and cached speaker objects keyed by
 * id. Setters save a path only if the file exists. Getters return an empty string unless the value
 * is non-empty and the saved file still exists. Each access goes through VoiceEngine.engine, so a
 * null engine makes writes do nothing.
 */
package app.tts.xunfei

import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import java.io.File

object SpeechModelStore {

    // Loaded once from the engine's stored list, empty when nothing is stored
    @JvmField
    val models = lazy {
        val engine = VoiceEngine.engine
        (engine?.getList(
            "XUN_FEI_TTS_LIST",
            VoiceSpeaker::class.java
        ) ?: mutableListOf()).toMutableList()
    }

    /**
     * The first call triggers the lazy load. Later calls return the same mutable list, so any
     * change to it is seen by every caller.
     */
    fun getModels() : MutableList<VoiceSpeaker> = models.value

    fun setLocalTtsPath(m: VoiceSpeaker, file: File) {
        if (file.exists()) {
            val name = "xun_fei_tts_local_path" + m.value
            val engine = VoiceEngine.engine
            engine?.putString(name, file.absolutePath)
        }
    }

    fun setTxtModelPath(m: VoiceSpeaker, file: File) {
        if (file.exists()) {
            val name = "xun_fei_tts_txt_model_path" + m.value
            val engine = VoiceEngine.engine
            engine?.putString(name, file.absolutePath)
        }
    }

    fun getLocalTtsPath(m: VoiceSpeaker): String = if (m.value.isNotEmpty()) {
        val name = "xun_fei_tts_local_path" + m.value
        val engine = VoiceEngine.engine
        val file = engine?.getString(name, "")?.let { File(it) }
        if (file?.exists() == true) {
            file.absolutePath
        } else ""
    } else ""

    fun getTxtModelPath(m: VoiceSpeaker): String = if (m.value.isNotEmpty()) {
        val name = "xun_fei_tts_txt_model_path" + m.value
        val engine = VoiceEngine.engine
        val file = engine?.getString(name, "")?.let { File(it) }
        if (file?.exists() == true) {
            file.absolutePath
        } else ""
    } else ""

    /**
     * Returns null unless the speaker is listed and an object is stored under xun_fei_speech plus
     * its id.
     */
    fun getCachedModel(m: VoiceSpeaker): VoiceSpeaker? = if (isModelListed(m)) {
        val name = "xun_fei_speech" + m.id
        val engine = VoiceEngine.engine
        if (engine?.contains2(name) == true) {
            val element = engine.getObject(
                name,
                VoiceSpeaker::class.java
            )
            element
        } else null
    } else null

    /**
     * Matching uses ==, so it follows VoiceSpeaker's equals.
     */
    fun isModelListed(m: VoiceSpeaker): Boolean = getModels().any { it == m }

}
