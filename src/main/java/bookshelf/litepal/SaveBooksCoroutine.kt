package bookshelf.litepal

import com.mileno.book.common.bookstore.store.bean.ServerBookShelf

fun saveBooks(litePalBookStoreImpl: LitePalBookStoreImpl, serverBooks: List<ServerBookShelf>) {
    // This locks the same monitor as clearAllBooks's row deletion on that instance.
    synchronized(litePalBookStoreImpl) {
        serverBooks.forEach {
            it.saveOrUpdate()
        }
    }
}
