package bookstore.manage

import app.events.BookTagSelectEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class SyncOnEventJob(private val owner: FragmentBookStoreManager, private val event: BookTagSelectEvent) {
    /**
     * Loading is shown first; finishRefresh runs whether addBookTop returns true or false.
     */
    suspend fun execute() {
        owner.showLoading()
        if (ServerBookStoreManager.addBookTop(event.bookId)) {
            owner.viewModel.shelfEntries.clear()
            owner.refresh(false)
        }
        owner.finishRefresh()
    }
}
