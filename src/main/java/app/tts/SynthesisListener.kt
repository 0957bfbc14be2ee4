/*
 * Reacts to finished speech synthesis: it looks up the finished utterance's SpeechData, installs
 * shared VoicePlayer log and chapter-loading callbacks once, queues the synthesized audio file for
 * playback, and, for the preferred engine, drops chapters before the finished position.
 */
package app.tts

import android.speech.tts.UtteranceProgressListener
import java.io.File
import app.reader.VoiceEngine
import unnamed.VoicePlayer

class SynthesisListener(val voiceManager: SystemVoiceManager) :
    UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {

        // Utterances missing from the cache are ignored.
        val speechData = voiceManager.getCache().cache[utteranceId] ?: return

        voiceManager.log("$speechData-合成完成")

        // Set only while unset, so the first installed handler is kept across listeners.
        if (VoicePlayer.onLog == null) {
            VoicePlayer.onLog = {
                voiceManager.log(it)
            }
        }

        if (VoicePlayer.onPaused == null) {
            VoicePlayer.onPaused = { page ->
                NextChapterLoader2(page, voiceManager).let {
                    voiceManager.log("加载下一章")
                    VoiceEngine.launchIO { it.load() }
                }
            }
        }



        VoicePlayer.enqueue(
            speechData,
            mp3File = File(VoiceEngine.systemDir, speechData.hashKey)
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
                voiceManager.chapters = it
            }

        }

    }

    override fun onError(utteranceId: String?) {
        voiceManager.log("合成完成：$utteranceId")
    }
}
