/*
 * Deletes one book, branching on login state: logged-out users lose the LocalBookDetail row, and
 * logged-in users go through the server manager. Each path opens with showLoading and closes with
 * notifyActivityLoaded.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.event.LocalBookEvent
import app.usercenter.UserCenter
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.LocalBookDetail
import org.litepal.LitePal

class LocalBookDeleteJob(
    private val fragment: BookStoreFragment,
    private val bookRecord: LocalBookEvent,
) {

    suspend fun run() {
        fragment.showLoading()
        if (UserCenter.isLoggedIn().not()) {
            // Matches rows by the event's bookId. A delete that finds no rows still reloads the
            // books.
            LitePal.deleteAll(LocalBookDetail::class.java, "bookId = ?", bookRecord.bookId)
            fragment.loadBooks(false)
            fragment.notifyActivityLoaded()
            return
        }
        val isSuccess = ServerBookStoreManager.deleteServerBook(bookRecord.bookId)
        // If the server delete fails, the reload is skipped and the current list stays as shown.
        if (isSuccess) {
            fragment.loadBooks(false)
        }
        fragment.notifyActivityLoaded()
    }
}
