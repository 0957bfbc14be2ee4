/*
 * Callback that, only when handed the last speech segment, launches a LoadNextBatchTask for the
 * controller via VoiceEngine.launchIO.
 */
package app.speech3

import app.speech2.SpeechData
import app.speech2.VoiceEngine

class ConfigChangeAction(private val target: ReadAloudController) : Function1<SpeechData, Unit> {
    override fun invoke(data: SpeechData) {
        if (data.isLast) {
            VoiceEngine.launchIO(LoadNextBatchTask(data, target))
        }
    }
}
