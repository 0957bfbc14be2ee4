/*
 * Throwable handler whose invoke is empty, so errors are silently ignored.
 */
package app.drarator

object IgnoreFuHaoFirstError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
