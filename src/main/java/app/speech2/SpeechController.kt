/*
 * Common contract for a speech engine controller: lifecycle (prepare, pause, resume, stop, reset),
 * rate, segment data and status. A default logging helper sends each message both to the log and
 * out through dispatch.
 */
package app.speech2

import b4.LogManager

interface SpeechController {
    fun stop()

    fun duplicate(): SpeechController

    suspend fun prepare()

    fun getTag(): String

    fun getConfig(): SdkConfig

    fun setRate(value: Int)

    fun getSegments(): List<VoiceSpeaker>

    fun setSpeechData(data: List<SpeechData>)

    fun getCurrent(): VoiceSpeaker

    fun setCurrent(speaker: VoiceSpeaker)

    fun reset()

    fun pause(checkPaused: Boolean = true)

    fun resume()

    /**
     * The message is the tag in brackets followed by the text, e.g. tag "tts" and "start" give
     * "[tts]start". The same string goes to LogManager and to SpeechManager.dispatch.
     */
    fun logMessage(value: String) {
        val message = buildString { append('[').append(getTag()).append(']').append(value) }
        LogManager.get().d(message)
        SpeechManager.dispatch(SpeechLog(message, null))
    }

    fun getStatus(): ReaderState
}
