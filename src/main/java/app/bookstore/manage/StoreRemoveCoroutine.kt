/*
 * Suspending store removal: shows progress, clears the items and refreshes only when remove
 * returns true, then finishes loading either way.
 */
package app.bookstore.manage

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import storeitem.RemoveItem

internal suspend fun removeStore(fragment: FragmentBookStoreManager, item: RemoveItem) {
    fragment.setProgressVisible(true)
    if (ServerBookStoreManager.remove(item.id)) {
        fragment.viewModel.items.clear()
        fragment.loadingController.refresh(false)
    }
    fragment.finishLoading()
}
