/*
 * A function object that forwards each message string to the player's logMessage.
 */
package app.speech

internal class ErrorReporter(private val presenter: SpeechPlayer) : (String) -> Unit {
    override fun invoke(msg: String) {
        presenter.logMessage(msg)
    }
}
