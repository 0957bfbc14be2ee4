/*
 * Suspends while the text-to-speech resources are refreshed.
 */
package app.cache3

import app.listen.TtsManager

object TtsResourceUpdater {

    suspend fun update() {
        TtsManager.updateTtsResource()
    }
}
