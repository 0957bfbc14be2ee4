package bookstore.manage

class ReloadClearAction(private val fragment: FragmentBookStoreManager) : () -> Unit {
    /**
     * Same steps as the clear actions, but without a toast.
     */
    override fun invoke() {
        fragment.viewModel.shelfEntries.clear()
        fragment.refresh(false)
    }
}
