/*
 * Suspends until VoiceEngine.controller.prepare() returns, doing nothing else.
 */
package app.reader

object IsOpenVipAction {
    internal suspend fun run() {
        VoiceEngine.controller.prepare()
    }
}
