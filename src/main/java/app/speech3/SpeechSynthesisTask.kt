/*
 * Synthesizes each speech item to its own audio file and queues that file for playback, one item
 * after another. The loop suspends until the current item's synthesis ends before it moves on.
 * Each item first gets the current speaker name and parameters and is logged. VoicePlayer's log
 * and play-end listeners are set only when they are still empty.
 */
package app.speech3

import app.speech2.SpeechData
import app.speech2.TextNormalizer
import unnamed.VoicePlayer
import app.cache3.AppScope
import util.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SpeechSynthesisTask(
    private val list: List<SpeechData>,
    readAloudController: ReadAloudController
) : CoroutineTask {
    private val host: ReadAloudController = readAloudController

    override suspend fun CoroutineScope.run() {
        for (i in list) {
            AppScope.checkActive(this)
            i.speechQuality = host.speaker?.speakerName
            i.speechParams = host.speechConfig().paramValue().toString()
            host.logMessage("$i")
            val f = i.dataFile
            // The old file is deleted and created again so the synthesizer writes into an empty
            // file.
            if (f.exists()) {
                f.delete()
            }
            FileUtil.createFile(f)
            // Suspends until the synthesizer reports completion or refuses the request
            suspendCoroutine<Boolean> { cont ->
                val code = host.synthesizer?.synthesizeToUri(
                    TextNormalizer.normalize(i.content), f.absolutePath,
                    SpeechSynthesisListener(host, i, cont)
                ) ?: -1
                // A missing synthesizer gives -1 and takes this branch like any other nonzero
                // return code.
                if (code != 0) {
                    host.logMessage("${code}")
                    cont.resume(false)
                }
            }
            AppScope.checkActive(this)
            VoicePlayer.let {
                if (it.logListener == null) {
                    it.logListener = KeySaveAction(host)
                }
                if (it.playEndListener == null) {
                    it.playEndListener = ConfigChangeAction(host)
                }
            }
            VoicePlayer.enqueue(i, i.dataFile)
        }
    }
}
