/*
 * Removes every selected book from the store cache and empties the selection, then reloads the
 * list between the loading-state calls.
 */
package ui.bookstore

import app.cache3.CacheWebBookStore

suspend fun WebBookStoreFragment.ClearAllCollector() {
    setLoading(false)
    selectedBooks.forEach { clickedItem ->
        CacheWebBookStore.removeBookInStore(clickedItem.key)
    }
    selectedBooks.clear()
    refreshBooks()
    finishLoad()
}
