package app.search

import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search result's add button, as the block the Java click handler starts (no continuation):
 * puts the book on the shelf, the server's when signed in and the stored one otherwise.
 */
class BookStatusCoroutine(
    private val book: BookDetailData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServerBookStoreManager.addBookInStore(book.bookId, book.name, book.author, book.cover, book.intro, true)
    }
}
