/*
 * Supplies fixed SDK settings, a range from 0 to 10 and five retries, and consumes each object it
 * accepts.
 */
package app.tts

import app.speech2.SdkConfig
import common.Consumable
import common.ObjectConsumer

class FallbackSpeaker : SdkConfig, ObjectConsumer {
    override fun accept(obj: Any?) {
        (obj as Consumable).consume()
    }

    override val range: Pair<Int, Int> get() {
        return Pair(0, 10)
    }

    override fun getRetryCount(): Int {
        return 5
    }
}
