/*
 * Asks the server manager to add the event's book to the shelf and reloads the books only on
 * success. showLoading and notifyActivityLoaded run around the call whether it returns true or
 * false.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.event.ShelfEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class ShelfAddJob(
    private val fragment: BookStoreFragment,
    private val bookRecord: ShelfEvent,
) {

    suspend fun run() {
        fragment.showLoading()
        val isSuccess = ServerBookStoreManager.addToShelf(bookRecord.bookId)
        if (isSuccess) {
            fragment.loadBooks(false)
        }
        fragment.notifyActivityLoaded()
    }
}
