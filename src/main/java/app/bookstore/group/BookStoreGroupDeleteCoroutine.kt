/*
 * Deletes a bookstore group on the server as a suspend lambda. It shows loading first. On success
 * it clears the view model's book cache and calls onFinished. The controller refresh runs whether
 * or not the delete succeeded, so the view reloads even after a failure.
 */
package app.bookstore.group

import app.event.SyncEvent
import bookstore.groupdetail.BookStoreGroupDetailFragment
import bookstore.groupdetail.onFinished
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class BookStoreGroupDeleteCoroutine(
    private val fragment: BookStoreGroupDetailFragment,
    private val group: SyncEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setLoading(true)
        val result = ServerBookStoreManager.deleteBookStoreGroup(group.groupId)
        if (result) {
            fragment.viewModel.bookCache.clear()
            fragment.onFinished()
        }
        fragment.controller.refresh(false)
    }
}
