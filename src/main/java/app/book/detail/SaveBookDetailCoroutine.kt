package app.book.detail

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import loading.showLoading as setLoading

/**
 * Adds the current book to the server bookstore and shows the resulting collect state.
 */
internal suspend fun BookDetailFragment.grantRewardCoroutine(): Unit {
    setLoading()

    // A missing state or detail leaves name, author, cover and intro null; they are still passed
    // to the store.
    val state = viewModel.stateFlow.value
    val bookInfo = state?.bookDetail?.book_info

    val bookId = bookId
    val bookName = bookInfo?.name
    val author = bookInfo?.author
    val cover = bookInfo?.cover
    val intro = bookInfo?.intro

    val bookRecord = ServerBookStoreManager.addBookInStore(
        bookId,
        bookName,
        author,
        cover,
        intro,
        true
    )

    // The collect state comes from the returned record before the page reloads.
    updateCollectState(bookRecord)
    loadData()
}
