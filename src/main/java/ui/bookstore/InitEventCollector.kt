/*
 * Drops the event's book from the store cache and from the selection, then reloads the list.
 */
package ui.bookstore

import app.cache3.CacheWebBookStore
import app.events.BookTagAddEvent

suspend fun WebBookStoreFragment.InitEventCollector(event: BookTagAddEvent) {
    setLoading(false)
    CacheWebBookStore.removeBookInStore(event.bookId)
    selectedBooks.remove(event.bookId)
    refreshBooks()
    finishLoad()
}
