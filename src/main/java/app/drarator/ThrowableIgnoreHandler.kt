/*
 * Accepts any throwable and drops it, returning Unit without acting.
 */
package app.drarator

object ThrowableIgnoreHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
