/*
 * Wraps a no-argument action as a function object whose invoke forwards every call to it.
 */
package app.diskcache

class ActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
