/*
 * Lazily creates one concurrent map from utterance ids to SpeechData on first access.
 */
package app.tts

import java.util.concurrent.ConcurrentHashMap
import app.reader.SpeechData

class UtteranceCache {

    val cacheLazy = lazy {
        ConcurrentHashMap<String, SpeechData>()
    }

    val cache by cacheLazy

}
