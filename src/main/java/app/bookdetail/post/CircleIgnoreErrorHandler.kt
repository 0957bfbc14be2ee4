package app.bookdetail.post

/**
 * Receives a failed like request's throwable and does nothing with it.
 */
object CircleIgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
