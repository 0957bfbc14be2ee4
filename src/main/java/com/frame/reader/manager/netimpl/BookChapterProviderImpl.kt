package com.frame.reader.manager.netimpl

import app.book2.BookChapterData
import app.book2.BookSource
import app.book2.NetBookContentExtractor
import app.reader.TxtChapter
import com.blankj.utilcode.util.FileIOUtils
import com.frame.reader.manager.BookManager
import core.AppContext
import java.io.File

/**
 * The chapters of a book read from the server's sources: the chapter list a source gives, and each
 * chapter's text fetched from the source's site and kept in a file.
 */
class BookChapterProviderImpl private constructor() {

    private val contentExtractor = NetBookContentExtractor()

    private val cacheDir by lazy {
        AppContext.context.getExternalFilesDir("xb_book_cache")?.absolutePath.orEmpty()
    }

    /** Null when the source lists no chapters. */
    suspend fun getChapterList(bookId: String, source: BookSource): List<BookChapterData>? {
        return source.chapter_list.map {
            BookChapterData(bookId, it.title, it.chapter_id, it.url)
        }.ifEmpty { null }
    }

    /** The chapters of the source as this device last stored it; null where another source or none is stored. */
    /** getChapterList in the chapter list's call form. */
    suspend fun getChapters(bookId: String, source: BookSource): List<BookChapterData>? = getChapterList(bookId, source)

    fun loadLocalChapters(bookId: String, source: BookSource): List<BookChapterData>? {
        val stored = BookManager.detailRepository.loadBookSource(bookId)
        if (stored == null || stored.sourceId != source.sourceId) return null
        return stored.chapter_list.map { BookChapterData(bookId, it.title, it.chapter_id, it.url) }.ifEmpty { null }
    }

    fun isChapterDownloaded(bookId: String, chapterId: String): Boolean {
        return getChapterFile(bookId, chapterId).exists()
    }

    fun deleteChapter(bookId: String, chapterId: String?): Boolean {
        val file = getChapterFile(bookId, chapterId.orEmpty())
        return file.exists() && file.delete()
    }

    /** Fetches the chapter's text through the book's source and keeps it; false where none came. */
    suspend fun cacheChapter(chapter: TxtChapter?): Boolean {
        chapter ?: return false
        val source = BookManager.detailRepository.loadBookSource(chapter.bookId) ?: return false
        val content = runCatching { contentExtractor.extractorBookContent(chapter, source) }.getOrNull()
        if (content == null || !isValidContent(content)) return false
        return FileIOUtils.writeFileFromString(getChapterFile(chapter.bookId, chapter.cid), content)
    }

    /** Whether the source's site gives this chapter's text. */
    suspend fun checkChapter(chapter: TxtChapter, source: BookSource): Boolean {
        val content = runCatching { contentExtractor.extractorBookContent(chapter, source) }.getOrNull()
        return content != null && isValidContent(content)
    }

    /** Whether any chapter of the book is kept on this device. */
    fun hasBook(bookId: String): Boolean = File(cacheDir, bookId).list()?.isNotEmpty() == true

    /** Removes the kept chapters of one book. */
    fun deleteBook(bookId: String): Boolean = File(cacheDir, bookId).deleteRecursively()

    /** Removes every kept chapter of every book. */
    fun clearBooks(): Boolean = File(cacheDir).deleteRecursively()

    fun getChapterFile(bookId: String, chapterId: String): File {
        return File(cacheDir, bookId + File.separator + bookId + chapterId + ".nb")
    }

    companion object {
        val instance: BookChapterProviderImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BookChapterProviderImpl()
        }

        /** A page's text counts when more than 20 characters are left once blanks are trimmed. */
        fun isValidContent(content: String): Boolean = content.trim().length > 20
    }
}
