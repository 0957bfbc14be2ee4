/*
 * Wraps an optional action so calling the wrapper does nothing when it is null.
 */
package app.friend

class SafeAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
