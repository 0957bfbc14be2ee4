/*
 * Shows the loading indicator, calls ServerBookStoreManager.addBookTop with the event's book id,
 * reloads the book list with false only when that call returns true, then hides the indicator.
 */
package app.bookstore.ui

import app.events.BookTagSelectEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import loading.showLoading
import loading.dismissLoading

suspend fun FragmentBookStore.clearBookStore(item: BookTagSelectEvent) {

    showLoading()

    if (
        ServerBookStoreManager.addBookTop(item.bookId)
    ) {
        //刷新
        loadBooks(false)
    }

    dismissLoading()
}
