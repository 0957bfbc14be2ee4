package app.drarator

/**
 * Error handler that discards the throwable, so the failure is silently dropped.
 */
object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // the error is ignored
    }
}
