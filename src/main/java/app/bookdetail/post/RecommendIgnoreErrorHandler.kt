/*
 * Receives a failed recommend like request's throwable and does nothing with it.
 */
package app.bookdetail.post

object RecommendIgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
