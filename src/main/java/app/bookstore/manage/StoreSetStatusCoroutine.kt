package app.bookstore.manage

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.event.SyncEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Only a true result from addBookTop clears the list and reloads it. dismissLoading runs on both
 * outcomes.
 */
internal suspend fun setStoreStatus(fragment: FragmentBookStoreManager, item: SyncEvent) {
    fragment.showLoading()
    if (ServerBookStoreManager.addBookTop(item.id)) {
        fragment.viewModel.itemMap.clear()
        fragment.loadingController.refresh(false)
    }
    fragment.dismissLoading()
}

/** setStoreStatus as the block the Java event observer starts; it passes no continuation. */
class StoreSetStatusCoroutine(
    private val fragment: FragmentBookStoreManager,
    private val item: SyncEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setStoreStatus(fragment, item)
}
