/*
 * Declares the chapter-list and chapter-text operations for web books, each keyed by a book id
 * and, per chapter, a cid: fetching a list from a URL, saving and loading it, caching, checking
 * and deleting chapter content, and recording chapters.
 */
package app.webapi

import app.book2.BookChapterData
import app.reader.TxtChapter
import java.io.File

/** A web book's chapter list and chapter texts, fetched from its site and kept in files. */
interface BookWebApi {
    fun saveChapterRecord(bookId: String, cid: String)

    suspend fun queryChapterListFromNet(bookId: String, url: String): List<BookChapterData>

    /**
     * May return null, so callers must handle that apart from an empty list.
     */
    suspend fun loadChapterList(bookId: String): List<BookChapterData>?

    suspend fun saveChapterList(bookId: String, list: List<BookChapterData>?)

    fun deleteBook(bookId: String)

    fun isChapterRecorded(bookId: String, cid: String): Boolean

    fun hasBookCache(bookId: String): Boolean

    fun hasChapter(bookId: String, cid: String): Boolean

    fun deleteChapter(bookId: String, cid: String): Boolean

    suspend fun deleteAllCache()

    suspend fun cacheChapterContent(bookId: String, cid: String, link: String): Boolean

    suspend fun fetchChapterContent(chapter: TxtChapter?): Boolean

    fun getChapterFile(bookId: String, cid: String): File
}
