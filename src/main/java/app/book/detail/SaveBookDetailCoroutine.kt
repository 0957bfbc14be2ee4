package app.book.detail

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import loading.showLoading as setLoading

/**
 * Adds the current book to the server bookstore and shows the resulting collect state.
 */
internal suspend fun BookDetailFragment.grantRewardCoroutine(): Unit {
    setLoading()

    // A missing state or detail leaves name, author, cover and source URL null; they are still
    // passed to the store.
    val state = viewModel.collectedLauncher.value
    val bookInfo = state?.bookDetail?.getBookInfo()

    val bookId = bookId
    val bookName = bookInfo?.bookName
    val author = bookInfo?.getAuthor()
    val cover = bookInfo?.getBookCover()
    val sourceUrl = bookInfo?.getSourceUrl()

    val bookRecord = ServerBookStoreManager.addBookInStore(
        bookId,
        bookName,
        author,
        cover,
        sourceUrl,
        true
    )

    // The collect state comes from the returned record before the page reloads.
    updateCollectState(bookRecord)
    reloadData()
}
