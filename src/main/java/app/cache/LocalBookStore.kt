package app.cache

import app.bookstore.data.BookItem
import book.detail2.BookDetailData
import com.mileno.book.common.cache.LocalBookDetail
import org.litepal.LitePal

/**
 * The shelf of a user who is not logged in: the books ServerBookStoreManager.addBookInStore keeps
 * in LocalBookDetail rows, as shelf entries (never pinned, never in a group).
 */
object LocalBookStore {
    fun getInstance() = this

    fun getBooksByReadDate(): List<BookItem> = books("update_time desc")

    fun getBooksByCreateDate(): List<BookItem> = books("create_time desc")

    private fun books(order: String): List<BookItem> =
        LitePal.order(order).find(LocalBookDetail::class.java).map {
            BookItem(
                bookId = it.bookId, lastReadDate = it.update_time, lastReadChapter = it.lastReadChapter,
                isTop = "0", groupId = "0", readPercent = it.readPercent ?: "0%", isGroup = "0",
                bookInfo = BookDetailData(
                    it.bookId, it.name, it.cover, it.intro, it.author, it.category,
                    finish_type = it.finish_type, lastUpdateTime = it.update_time, readPercent = it.readPercent ?: "0%"
                )
            )
        }
}
