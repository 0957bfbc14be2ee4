package app.bookstore.group

import app.event.SyncEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class BookStoreGroupDeleteCoroutine(
    private val fragment: BookStoreGroupDetailFragment,
    private val group: SyncEvent
) {
    suspend fun run() {
        fragment.setLoading(true)
        val result = ServerBookStoreManager.deleteGroup(group.groupId)
        // Items are cleared only on success; refresh runs either way, so a failed delete still
        // reloads.
        if (result) {
            fragment.viewModel.items.clear()
            fragment.loadingController.setLoading(false)
        }
        fragment.refresh()
    }
}
