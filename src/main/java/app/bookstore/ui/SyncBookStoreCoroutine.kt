/*
 * Shows the loading indicator, calls ServerBookStoreManager.deleteBookTop with the removed tag's
 * book id, reloads the list only when that returns true, then hides the indicator.
 */
package app.bookstore.ui

import app.events.BookTagRemoveEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import loading.showLoading
import loading.dismissLoading

suspend fun FragmentBookStore.syncBookStore(item: BookTagRemoveEvent) {

    showLoading()

    if (
        ServerBookStoreManager.deleteBookTop(item.bookId)
    ) {
        //刷新
        loadBooks(false)
    }

    dismissLoading()
}
