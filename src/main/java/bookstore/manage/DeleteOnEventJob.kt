package bookstore.manage

import app.events.BookTagRemoveEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class DeleteOnEventJob(private val owner: FragmentBookStoreManager, private val event: BookTagRemoveEvent) {
    /**
     * Loading is shown first; finishRefresh runs whether deleteBookTop returns true or false.
     */
    suspend fun execute() {
        owner.showLoading()
        if (ServerBookStoreManager.deleteBookTop(event.bookId)) {
            owner.viewModel.shelfEntries.clear()
            owner.refresh(false)
        }
        owner.finishRefresh()
    }
}
