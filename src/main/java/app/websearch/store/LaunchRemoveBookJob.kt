/*
 * Removes one book when a RemoveBookEvent arrives: inside the fragment's lifecycle scope it turns
 * off selection, deletes the book by key, drops that key from the shared selection, then reloads
 * the list and updates the empty view.
 */
package app.websearch.store

import androidx.lifecycle.lifecycleScope
import app.cache3.CacheWebBookStore as WebBookCacheStore
import events.RemoveBookEvent
import kotlinx.coroutines.launch

internal class LaunchRemoveBookJob(
    private val store: FragmentWebBookStore,
    private val event: RemoveBookEvent,
) : Function0<Unit> {
    override fun invoke() {
        store.lifecycleScope.launch {
            store.setSelectable(false)
            WebBookCacheStore.removeBookInStore(event.bookKey)
            store.selectedBooks.remove(event.bookKey)
            store.refreshData()
            store.updateEmptyView()
        }
    }
}
