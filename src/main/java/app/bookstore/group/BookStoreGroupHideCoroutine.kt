/*
 * Hides a group on the server. It sets loading first. If the server reports success, it clears the
 * listed items and turns the loading controller off. The fragment refreshes either way.
 */
package app.bookstore.group

import app.event.GroupHideEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class BookStoreGroupHideCoroutine(
    private val fragment: BookStoreGroupDetailFragment,
    private val group: GroupHideEvent
) {
    suspend fun run() {
        fragment.setLoading(true)
        val result = ServerBookStoreManager.hideGroup(group.groupId)
        if (result) {
            fragment.viewModel.items.clear()
            fragment.loadingController.setLoading(false)
        }
        fragment.refresh()
    }
}
