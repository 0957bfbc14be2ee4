/*
 * Callback that toasts the host's move-shelf error string, then empties its itemMap and reloads
 * the list.
 */
package app.bookstore.manage

import com.mileno.book.R
import app.ui.ToastUtils2

class ShowErrorAndReloadAction(private val host: FragmentBookStoreManager) : () -> Unit {
    override fun invoke() {
        ToastUtils2.show(host.getString(R.string.fragment_bookmanage_move_shelf_error))
        host.viewModel.itemMap.clear()
        host.loadingController.refresh(false)
    }
}
