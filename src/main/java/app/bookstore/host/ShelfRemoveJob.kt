/*
 * Asks the server manager to remove the SyncEvent's book from the shelf and reloads the books only
 * on success. showLoading and notifyActivityLoaded run around the call whether it returns true or
 * false.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.event.SyncEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class ShelfRemoveJob(
    private val fragment: BookStoreFragment,
    private val bookRecord: SyncEvent,
) {

    suspend fun run() {
        fragment.showLoading()
        val isSuccess = ServerBookStoreManager.removeFromShelf(bookRecord.bookId)
        if (isSuccess) {
            fragment.loadBooks(false)
        }
        fragment.notifyActivityLoaded()
    }
}
