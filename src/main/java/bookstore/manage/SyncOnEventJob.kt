/*
 * Suspending handler for a BookTagSelectEvent. It sends the event's bookId to
 * ServerBookStoreManager.addBookTop. Only when that call returns true does it empty the fragment's
 * item map and reload the list through refresh(false).
 */
package bookstore.manage

import app.bookstore.manage.FragmentBookStoreManager
import app.events.BookTagSelectEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncOnEventJob(
    private val owner: FragmentBookStoreManager, private val event: BookTagSelectEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loading is shown first; dismissLoading runs whether addBookTop returns true or false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        if (ServerBookStoreManager.addBookTop(event.bookId)) {
            // Clearing comes before refresh(false), so the list is rebuilt from fresh data rather
            // than merged with the old entries.
            owner.viewModel.itemMap.clear()
            owner.loadingController.refresh(false)
        }
        owner.dismissLoading()
    }
}
