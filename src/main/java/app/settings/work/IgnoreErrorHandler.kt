/*
 * Error callback that receives any Throwable and drops it without doing anything.
 */
package app.settings.work

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
