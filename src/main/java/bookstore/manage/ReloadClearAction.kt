/*
 * Empties the fragment's item map and reloads with refresh(false), with no toast or server call.
 */
package bookstore.manage

import app.bookstore.manage.FragmentBookStoreManager
class ReloadClearAction(private val fragment: FragmentBookStoreManager) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.itemMap.clear()
        fragment.loadingController.refresh(false)
    }
}
