/*
 * Defines a speech player that takes a playlist of SpeechData, prepares it with a suspend call,
 * then plays, pauses, resumes or stops it; log prefixes messages with tag and sends them to the
 * app log and VoiceEngine.logs.
 */
package app.reader

import app.logging3.AppLogger

interface SpeechController {

    val tag: String

    val config: SpeechProvider

    fun setVolume(volume: Int)

    fun setPlaylist(playlist: List<SpeechData>)

    val source: PlayOptions

    fun stop()

    suspend fun prepare()

    fun setAutoPlay(autoPlay: Boolean = true)

    fun copy(): SpeechController?

    val history: List<VoiceSpeaker>

    fun log(msg: String) {
        val message = "[${tag}]${msg}"
        AppLogger.voiceLog.log(message)
        VoiceEngine.launchIO { VoiceEngine._logs.emit(message) }
    }

    fun pause()

    fun resume()

    var state: VoiceSpeaker?
}
