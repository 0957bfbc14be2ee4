package app.tts.baidu

import java.util.concurrent.ConcurrentLinkedQueue
import app.reader.SpeechData

class SpeechQueue {
    var current: SpeechData? = null
    val queue: ConcurrentLinkedQueue<SpeechData> by lazy { ConcurrentLinkedQueue<SpeechData>() }

    /**
     * Moves current to the queue head; an empty queue sets current to null.
     */
    fun next(): SpeechData? {
        try {
            this.current = this.queue.poll()
        } catch (e: Throwable) {
            // a failed poll keeps the previous item as current
        }
        return this.current
    }

}
