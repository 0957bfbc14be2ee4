/*
 * Passes a book's id, name, cover, finish type and author to ServerBookStoreManager.loadBook, with
 * the final flag fixed to true.
 */
package app.search.bookstore

import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

suspend fun ServerBookStoreLoader(item: BookDetailData) {
    ServerBookStoreManager.loadBook(
        item.bookId, item.name, item.cover, item.finishType,
        item.author, true
    )
}
