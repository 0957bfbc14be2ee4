/*
 * Function object that hands each SpeechData it receives to the manager's loadNextChapter.
 */
package app.tts.baidu

import app.reader.SpeechData

class ManagerCallback(manager: BaiduVoiceManager) :
    (SpeechData) -> Unit {

    private val manager: BaiduVoiceManager

    override fun invoke(data: SpeechData) {
        this.manager.loadNextChapter(data)
    }

    init {
        this.manager = manager
    }
}
