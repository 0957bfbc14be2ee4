/*
 * Handles a BookTagAddEvent by starting a coroutine in the fragment's lifecycleScope. The
 * coroutine shows loading and passes the event's bookId to ServerBookStoreManager.deleteBookById.
 * Only on true does it clear the item map and reload. Loading is dismissed whether the call
 * returns true or false.
 */
package bookstore.manage

import app.bookstore.manage.FragmentBookStoreManager
import androidx.lifecycle.lifecycleScope
import app.events.BookTagAddEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch

class LaunchEventJob(private val fragment: FragmentBookStoreManager, private val event: BookTagAddEvent) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the work continues in a coroutine tied to the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            if (ServerBookStoreManager.deleteBookById(event.bookId)) {
                fragment.viewModel.itemMap.clear()
                fragment.loadingController.refresh(false)
            }
            fragment.dismissLoading()
        }
    }
}
