/*
 * Forwards each message string to the owning manager's log.
 */
package app.tts.system

class LogMessageLambda(val owner: SystemVoiceManager) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.logMessage(p1)
    }
}
