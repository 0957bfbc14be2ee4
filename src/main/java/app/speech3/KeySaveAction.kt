/*
 * Callback that forwards each received message to the controller's logMessage.
 */
package app.speech3

class KeySaveAction(private val target: ReadAloudController) : Function1<String, Unit> {
    override fun invoke(message: String) {
        target.logMessage(message)
    }
}
