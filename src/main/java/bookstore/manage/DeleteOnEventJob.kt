/*
 * Suspending handler for a BookTagRemoveEvent. It asks ServerBookStoreManager.deleteBookTop about
 * the event's bookId. Only when that call returns true does it clear the fragment's item map and
 * reload the list.
 */
package bookstore.manage

import app.bookstore.manage.FragmentBookStoreManager
import app.events.BookTagRemoveEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteOnEventJob(
    private val owner: FragmentBookStoreManager, private val event: BookTagRemoveEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loading is shown first; dismissLoading runs whether deleteBookTop returns true or false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        if (ServerBookStoreManager.deleteBookTop(event.bookId)) {
            // The map is emptied before refresh(false), so the reload does not start from the old
            // entries.
            owner.viewModel.itemMap.clear()
            owner.loadingController.refresh(false)
        }
        owner.dismissLoading()
    }
}
