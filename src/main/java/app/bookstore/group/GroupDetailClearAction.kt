/*
 * Empties the group detail items, shows a toast with the R.string.none text, and turns loading
 * off.
 */
package app.bookstore.group

import com.mileno.book.R
import app.ui.ToastUtils2

class GroupDetailClearAction(
    private val fragment: BookStoreGroupDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.items.clear()
        ToastUtils2.show(fragment.getString(R.string.none))
        fragment.loadingController.setLoading(false)
    }
}
