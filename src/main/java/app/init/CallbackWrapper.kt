/*
 * Wraps a no-argument lambda as a function object that just calls it.
 */
package app.init

class CallbackWrapper(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}
