package app.tts

import android.speech.tts.UtteranceProgressListener
import java.io.File
import app.reader.SpeechController
import app.reader.VoiceEngine
import unnamed.VoicePlayer

class SynthesisListener(val voiceManager: SystemVoiceManager) :
    UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {

        // Ignores utterances that were never put in the cache.
        val speechData = voiceManager.cache.cache[utteranceId] ?: return

        SpeechController.log(
            voiceManager,
            "$speechData-合成完成"
        )

        // Installed only once, by the first completed utterance, so later listeners keep the first
        // voiceManager in these callbacks.
        if (VoicePlayer.onLog == null) {
            VoicePlayer.onLog = {
                SpeechController.log(
                    voiceManager,
                    it
                )
            }
        }

        if (VoicePlayer.onPaused == null) {
            VoicePlayer.onPaused = { page ->
                NextChapterLoader2(page, voiceManager).let {
                    SpeechController.log(
                        voiceManager,
                        "加载下一章"
                    )
                    VoiceEngine.launchIO(it)
                }
            }
        }



        // The synthesized sample file is named by hashKey inside systemDir.
        VoicePlayer.enqueue(
            speechData,
            samplePath = File(VoiceEngine.systemDir, speechData.hashKey)
        )

        if (voiceManager.isPreferredEngine) {
            // Keep only the chapters at or after the finished utterance's position
            voiceManager.chapters?.run {
                filter {
                    it.pagePosition > speechData.pagePosition ||
                            (it.pagePosition == speechData.pagePosition &&
                                    it.startLinePosition >= speechData.startLinePosition)
                }
            }.let {
                // A null chapters list stays null.
                voiceManager.chapters = it
            }

        }

    }

    /**
     * A failed utterance is only logged and never enqueued.
     */
    override fun onError(utteranceId: String?) {
        SpeechController.log(
            voiceManager,
            "合成完成：$utteranceId"
        )
    }
}
