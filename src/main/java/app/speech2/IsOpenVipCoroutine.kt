/*
 * Creates and prepares the local engine early; any failure gets logged.
 */
package app.speech2

fun isOpenVip() = VoiceEngine.launchIO {
    VoiceEngine.getLocalEngine().prepare()
}
