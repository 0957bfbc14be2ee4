/*
 * Reacts to synthesizer callbacks by reading the manager's current queue item, logging it, and
 * reporting it through VoiceEngine.sendSpeech: true on start, false on finish or error. Finish and
 * error then follow the same path. The last item of a chapter triggers loadNextChapter, and any
 * other item triggers playNextPlay. Progress and synthesis callbacks are ignored.
 */
package app.tts.baidu

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener
import app.reader.SpeechPair
import app.reader.VoiceEngine

class SpeechEventListener(manager: BaiduVoiceManager) : SpeechSynthesizerListener {
    val manager: BaiduVoiceManager

    override fun onError(utteranceId: String?, error: SpeechError?) {
        val current = this.manager.queue.current
        // A callback arriving with no current item is dropped without logging or advancing.
        if (current == null) {
            return
        }
        val message = "\u64ad\u653e\u9519\u8bef\uff1a${current.text}"
        this.manager.log(message)
        // An error is reported the same way as a finish, and playback then moves on to the next
        // item or chapter.
        VoiceEngine.sendSpeech(SpeechPair(false, current))
        if (current.isLast) {
            this.manager.loadNextChapter(current)
            return
        }
        this.manager.playNextPlay()
    }

    override fun onSpeechFinish(utteranceId: String?) {
        val current = this.manager.queue.current
        if (current == null) {
            return
        }
        val message = "\u64ad\u653e\u5b8c\u6210\uff1a${current.text}"
        this.manager.log(message)
        VoiceEngine.sendSpeech(SpeechPair(false, current))
        if (current.isLast) {
            this.manager.loadNextChapter(current)
            return
        }
        this.manager.playNextPlay()
    }

    override fun onSpeechProgressChanged(utteranceId: String?, progress: Int) {
    }

    override fun onSpeechStart(utteranceId: String?) {
        val current = this.manager.queue.current
        if (current == null) {
            return
        }
        val message = "\u5f00\u59cb\u64ad\u653e\uff1a${current.text}"
        this.manager.log(message)
        VoiceEngine.sendSpeech(SpeechPair(true, current))
    }

    override fun onSynthesizeDataArrived(utteranceId: String?, audio: ByteArray?, progress: Int, type: Int) {
    }

    override fun onSynthesizeFinish(utteranceId: String?) {
    }

    override fun onSynthesizeStart(utteranceId: String?) {
    }

    init {
        this.manager = manager
    }
}
