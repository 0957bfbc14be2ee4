/*
 * A Throwable handler that does nothing with its argument; PostShuPingLoadCoroutine passes it to
 * tryAwait.
 */
package app.bookdetail.post

internal object PostShuPingErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore
    }

}
