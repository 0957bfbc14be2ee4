/*
 * Asks the owner to load the next chapter once a speech result marked last arrives.
 */
package app.tts.xunfei

import app.reader.SpeechData
import app.reader.VoiceEngine

class ResultHandler(
    private val owner: XunFeiVoiceManager
) : (SpeechData) -> Unit {

    override fun invoke(p1: SpeechData) {
        if (p1.isLast) {
            // The load runs through launchIO and not inside this callback.
            VoiceEngine.launchIO {
                owner.loadNextChapter(p1)
            }
        }
    }

}
