/*
 * Deletes one bookmark through the API, passing an empty id when it is null.
 */
package app.reader.adapter

import app.http.cache.tryAwait
import com.mileno.book.http.API

class DeleteBookmarkAction(private val bookmarkId: String?) {

    suspend operator fun invoke() {
        API.deleteBookMarket(bookmarkId.orEmpty()).tryAwait { }
    }
}
