package b4

import app.book2.BookSource
import novel.source.BookSourceList

/** Where a book is read from: its sources as the server lists them, and the one chosen for it. */
interface BookSourceProvider {
    suspend fun findBookSource(bookId: String): BookSource?

    fun loadBookSource(bookId: String): BookSource?

    suspend fun queryBookSourceList(bookId: String?): BookSourceList?

    suspend fun refreshBookSource(bookId: String)

    fun saveBookSource(bookId: String, bookSource: BookSource?)

    suspend fun findBookSourceById(bookId: String, sourceId: String): BookSource?
}
