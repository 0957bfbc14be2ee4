/*
 * Supplies chapter text to the base page loader from the chapter cache. After each step that may
 * change the current chapter, it asks the listener to fetch uncached chapters near it. A chapter
 * counts as available only once the cache holds it.
 */
package app.reader

import androidx.appcompat.app.AppCompatActivity
import app.book.PageLoader2 as PageLoader
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.BookWebManager as ChapterCacheManager
import com.frame.reader.page.PageView
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader

class TxtPageLoader(pageView: PageView, activity: AppCompatActivity) : PageLoader(pageView, activity) {
    override fun isChapterAvailable(chapter: TxtChapter?): Boolean {
        val book = chapter?.bookId ?: ""
        val id = chapter?.cid ?: ""
        return ChapterCacheManager.getApi().hasChapter(book, id)
    }

    @Throws(FileNotFoundException::class)
    override fun openChapterReader(chapter: TxtChapter?): BufferedReader? {
        if (chapter == null) return null
        return if (ChapterCacheManager.getApi().hasChapter(chapter.bookId, chapter.cid)) {
            BufferedReader(FileReader(ChapterCacheManager.getApi().getChapterFile(chapter.bookId, chapter.cid)))
        } else {
            null
        }
    }

    override fun prepareChapter(): Boolean {
        val result = super.prepareChapter()
        preloadNearby()
        return result
    }

    override fun moveNext(): Boolean {
        val result = super.moveNext()
        preloadNearby()
        return result
    }

    override fun movePrev(): Boolean {
        val result = super.movePrev()
        preloadNearby()
        return result
    }

    /**
     * The window runs from three chapters before the current one to ten after, clamped to the
     * list. With index 2 of 8 chapters it checks 0 to 7. Nothing is requested when the current
     * chapter is the last.
     */
    fun preloadNearby() {
        if (listener == null) return
        val count = chapters.size
        if (chapterIndex + 1 >= count) return

        var from = chapterIndex - 3
        if (from <= 0) {
            from = 0
        }
        var to = chapterIndex + 10
        if (to >= count) {
            to = count - 1
        }

        val preloads = arrayListOf<TxtChapter>()
        for (i in from..to) {
            val chapter = chapters[i]
            if (!isChapterAvailable(chapter)) {
                preloads.add(chapter)
            }
        }
        if (preloads.isNotEmpty()) {
            listener?.onPagesPrepared(preloads)
        }
    }

    override fun onInitData() {
        val chapters = currentChapter
        val cid = chapters?.cid ?: ""
        if (cid.isNotEmpty()) {
            // The record is saved under ReaderManager.getBookId(), not under the chapter's own
            // bookId.
            ChapterCacheManager.getApi().saveChapterRecord(ReaderManager.getBookId(), cid)
            showLoading()
            preloadNearby()
        }
    }

    override fun onReset() {
        // Pages are opened only when initialization has not already done it.
        opened = true
        listener?.onPagesLoaded(chapters)
        if (!initialized) {
            openCurrentPage()
        }
    }
}
