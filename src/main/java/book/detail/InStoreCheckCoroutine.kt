/*
 * Checks whether the current book is on the server bookshelf and updates the collect button to
 * match, with a loading indicator shown for the duration.
 */
package book.detail

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

internal suspend fun FragmentBookDetail.inStoreCheckCoroutine() {
    showLoading()
    // The name, cover, status text and author come from the loaded book state and are null if it
    // has not loaded.
    val inStore = ServerBookStoreManager.isInStore(
        bookId,
        viewModel.bookState.value?.bookDetail?.bookInfo?.name,
        viewModel.bookState.value?.bookDetail?.bookInfo?.cover,
        viewModel.bookState.value?.bookDetail?.bookInfo?.getStatusShortText(),
        viewModel.bookState.value?.bookDetail?.bookInfo?.author,
        true
    )
    setCollectState(inStore)
    // This runs only after isInStore returns, so if that call throws, the loading indicator stays
    // on screen.
    hideLoading()
}
