package app.bookstore.ui

import app.binding.ItemGuessLikeBinding
import app.measurement.CommonUtils
import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

/**
 * The guess-like card's add (FindClickListener case 3, for a logged-in user): puts the recommended book on the
 * shelf and reloads the shelf on success, as the card's add button does; the card takes no taps meanwhile.
 */
suspend fun BookStoreFragment.addRecommendBook(binding: ItemGuessLikeBinding, book: BookDetailData) {
    showLoading()
    binding.root.isEnabled = false
    if (ServerBookStoreManager.addBookInStore(book.bookId, book.name, book.author, book.cover, book.intro, true)) {
        loadBooks(false)
        CommonUtils.checkNotEmpty("加入书架成功")
    }
    hideLoading()
    binding.root.isEnabled = true
}
