/*
 * Reports a search-result click to BookStoreApi, sending an empty id if bookId is null.
 */
package app.search.bookstore

import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.BookStoreApi

suspend fun SearchBookClickReport(item: BookDetailData) {
    BookStoreApi.bookShelfSearchBookClick(item.bookId ?: "")
}
