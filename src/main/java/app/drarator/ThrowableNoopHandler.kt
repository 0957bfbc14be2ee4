/*
 * Accepts any throwable and does nothing, because its body is empty.
 */
package app.drarator

object ThrowableNoopHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
