/*
 * Connects the synthesizer listener to the coroutine waiting in speakChapters. Only onCompleted
 * acts. It logs any error together with the chapter and resumes with false, or resumes with true
 * when there is no error. The other callbacks do nothing.
 */
package app.tts.xunfei

import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.reader.SpeechData

internal class SpeakListenerCallback(
    private val manager: XunFeiVoiceManager,
    private val chapter: SpeechData,
    private val continuation: Continuation<Boolean>
) : SynthesizerListener {
    override fun onSpeakBegin() {}

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}

    override fun onSpeakPaused() {}

    override fun onSpeakResumed() {}

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}

    override fun onCompleted(error: SpeechError?) {
        if (error != null) {
            manager.log(
                buildString {
                    append("播放错误：")
                    append(error.getPlainDescription(true))
                    append(',')
                    append(chapter)
                }
            )
            // Resuming releases speakChapters from its suspendCoroutine; false makes it skip this
            // chapter.
            continuation.resume(false)
        } else {
            continuation.resume(true)
        }
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {}

}
