package app.feedback

import app.http.cache.tryAwait
import com.mileno.book.common.bookstore.BookStoreApi
import kotlinx.coroutines.CoroutineScope

/** What the search's no-result row sends for a book it could not find: its name and author, asking for it to be added. */
class SubmitBookRequest(private val name: String, private val author: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BookStoreApi.bookShelfApplyForBook(name, author).tryAwait {}
    }
}
