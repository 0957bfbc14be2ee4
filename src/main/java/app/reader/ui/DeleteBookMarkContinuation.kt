/*
 * Sends one bookmark delete request and discards any thrown error through IgnoreErrorHandler, so
 * failures stay silent.
 */
package app.reader.ui

import app.http.cache.tryAwait
import com.mileno.book.http.API

internal class DeleteBookMarkContinuation(
    private val bookMarkId: String?,
) {

    suspend fun run() {
        API.deleteBookMarket(bookMarkId).tryAwait(IgnoreErrorHandler)
    }

    internal object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = Unit
    }
}
