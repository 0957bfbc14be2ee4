/*
 * Deletes one book on the server from the fragment's lifecycle scope, with the loading indicator
 * shown while the call runs.
 */
package app.bookstore.manage

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch
import message.RemoveFromShelfEvent as DeleteItem

internal class StoreEventLambda(
    private val fragment: FragmentBookStoreManager,
    private val item: DeleteItem
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            // Only a true result clears the item map and reloads the list.
            if (ServerBookStoreManager.deleteBookById(item.id)) {
                fragment.viewModel.itemMap.clear()
                fragment.loadingController.refresh(false)
            }
            // Reached whether the delete succeeded or not.
            fragment.dismissLoading()
        }
    }
}
