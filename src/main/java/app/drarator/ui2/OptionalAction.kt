/*
 * Wraps a nullable callback as a plain function that does nothing when it is null.
 */
package app.drarator.ui2

class OptionalAction (
    private val action: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
