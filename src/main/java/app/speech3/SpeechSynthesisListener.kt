/*
 * Turns the iFlytek synthesizer's completion callback into a Boolean that resumes the suspended
 * SpeechSynthesisTask: true when synthesis finished without error, false otherwise. Only
 * onCompleted acts, and the other callbacks do nothing.
 */
package app.speech3

import android.os.Bundle
import app.speech2.SpeechData
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import kotlin.coroutines.Continuation

class SpeechSynthesisListener(
    private val manager: ReadAloudController,
    private val item: SpeechData,
    private val continuation: Continuation<Boolean>
) : SynthesizerListener {
    override fun onSpeakBegin() {
    }

    override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
    }

    override fun onSpeakPaused() {
    }

    override fun onSpeakResumed() {
    }

    override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
    }

    override fun onCompleted(error: SpeechError?) {
        if (error != null) {
            // On error, the plain description and the item are logged as one comma-separated line
            // before the task resumes with false.
            manager.logMessage(buildString {
                append(error.getPlainDescription(true))
                append(',')
                append(item)
            })
            continuation.resumeWith(Result.success(false))
        } else {
            continuation.resumeWith(Result.success(true))
        }
    }

    override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
    }
}
