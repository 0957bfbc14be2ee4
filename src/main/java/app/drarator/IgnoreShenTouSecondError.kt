/*
 * Swallows each Throwable passed in; invoke has no body at all.
 */
package app.drarator

object IgnoreShenTouSecondError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
