/*
 * Receives system synthesis callbacks whose utterance id is the speech key. On completion it looks
 * up that chapter, installs the player's log and end listeners only if they are unset, and
 * enqueues the synthesized file from the system directory for playback.
 */
package app.tts.system

import android.speech.tts.UtteranceProgressListener
import app.speech2.VoiceEngine
import java.io.File

class SynthesisProgressListener(val owner: SystemVoiceManager) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String) {
        // Ids no longer in the store, such as after reset clears it, are ignored.
        val speech = owner.getChapterStore().getChapters()[utteranceId] ?: return
        owner.logMessage("$speech-合成完成")
        if (VoicePlayer.logListener == null) {

            VoicePlayer.logListener = LogMessageLambda(owner)
        }
        if (VoicePlayer.playEndListener == null) {
            VoicePlayer.playEndListener = LoadNextChapterLambda(owner)
        }
        VoicePlayer.enqueue(speech, File(VoiceEngine.systemDir, speech.key))
    }

    override fun onError(utteranceId: String) {
        owner.logMessage("合成完成：$utteranceId")
    }
}
