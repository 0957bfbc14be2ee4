/*
 * Fetches the speech batch after this item from VoiceEngine's callback, so position 4 requests 5.
 * A non-empty result replaces the controller's data, while a missing callback, null or empty list
 * changes nothing.
 */
package app.speech3

import app.speech2.SpeechData
import app.speech2.VoiceEngine
import kotlinx.coroutines.CoroutineScope

class LoadNextBatchTask(
    private val item: SpeechData,
    readAloudController: ReadAloudController
) : CoroutineTask {

    private val host = readAloudController;

    override suspend fun CoroutineScope.run() {
        val l = VoiceEngine.speechListCallback ?: return
        val data = l.invoke(item.position + 1)
        if (data != null && data.isNotEmpty()) {
            host.setSpeechData(data)
        }
    }
}
