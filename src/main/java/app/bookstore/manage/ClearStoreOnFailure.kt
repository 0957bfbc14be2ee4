/*
 * Failure callback that shows the store-clear error toast, empties the view model's item map and
 * asks the loading controller to refresh.
 */
package app.bookstore.manage

import com.mileno.book.R
import app.ui.ToastUtils2

internal class ClearStoreOnFailure(
    private val fragment: FragmentBookStoreManager) :
        () -> Unit {

    override fun invoke() {
        ToastUtils2.show(fragment.getString(R.string.error_current_store_clear))
        fragment.viewModel.itemMap.clear()
        fragment.loadingController.refresh(false)
    }

}
