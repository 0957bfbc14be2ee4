package app.bookstore.manage

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.event.SyncEvent

/**
 * Only a true result from setStatus clears the list and reloads it. finishLoading runs on both
 * outcomes.
 */
internal suspend fun setStoreStatus(fragment: FragmentBookStoreManager, item: SyncEvent) {
    fragment.setProgressVisible(true)
    if (ServerBookStoreManager.setStatus(item.id)) {
        fragment.viewModel.items.clear()
        fragment.loadingController.refresh(false)
    }
    fragment.finishLoading()
}
