/*
 * Shows a toast built from a string resource, then empties the fragment's view-model item map and
 * calls refresh(false) on its loading controller.
 */
package bookstore.manage

import app.bookstore.manage.FragmentBookStoreManager
import app.ui.ToastUtils2

class ClearAllBooksAction(private val fragment: FragmentBookStoreManager) : () -> Unit {
    override fun invoke() {
        ToastUtils2.showToast(fragment.getString(2131821359))
        fragment.viewModel.itemMap.clear()
        fragment.loadingController.refresh(false)
    }
}
