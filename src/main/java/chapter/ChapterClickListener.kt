package chapter

import adapter.OnItemClickListener
import app.book2.BookChapterData
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.drarator.provider.BookMuluItemProvider

/**
 * Row clicks of the chapter lists, by the case the provider names. Case 2: a chapter of the book's
 * catalog opens the book in the reader at that chapter, from the source the catalog shows.
 */
class ChapterClickListener(private val target: Any, private val action: Int) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        when (action) {
            2 -> {
                val provider = target as BookMuluItemProvider
                val chapter = item as BookChapterData
                val catalog = provider.catalog
                OpenBook(
                    _bookId = chapter.bookId.ifEmpty { catalog?.bookId.orEmpty() },
                    _bookName = provider.bookName,
                    _lastReadChapter = chapter.title,
                    _lastReadChapterId = chapter.chapterId,
                    _lastReadSourceId = catalog?.bookInfo?.sourceId.orEmpty()
                ).openBook(catalog?.activity)
            }
        }
    }
}
