/*
 * Callback that empties the host fragment's itemMap, then reloads its list.
 */
package app.bookstore.manage

class ClearAndReloadAction(private val host: FragmentBookStoreManager) : () -> Unit {
    override fun invoke() {
        host.viewModel.itemMap.clear()
        host.loadingController.refresh(false)
    }
}
