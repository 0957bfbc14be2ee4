/*
 * Callback for a finished SpeechData: on an IO coroutine it asks the speech list callback for the
 * next chapter and gives any non-empty result to the manager.
 */
package app.tts.system

import app.speech2.SpeechData
import app.speech2.VoiceEngine

class LoadNextChapterLambda(
    val owner: SystemVoiceManager
) : Function1<SpeechData, Unit> {
    override fun invoke(speech: SpeechData) {
        owner.logMessage("加载下一章")
        VoiceEngine.launchIO {
            VoiceEngine.speechListCallback?.let {
                // The next position is the current one plus one, e.g. 4 requests 5; a null or
                // empty list stops here.
                it(speech.chapterPosition + 1)?.takeIf { it.isNotEmpty() }?.let { it1 ->
                    owner.setSpeechData(
                        it1
                    )
                }
            }


        }
    }
}
