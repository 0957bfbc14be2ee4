/*
 * A throwable handler that discards whatever it receives.
 */
package app.elvotor

object ThrowableIgnoringLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
