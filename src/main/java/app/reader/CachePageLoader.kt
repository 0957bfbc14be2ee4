/*
 * Serves chapter text from files already downloaded to ReaderManager.bookRepository. After init,
 * after chapter preparation and after each move, preloadPages checks from three chapters before
 * chapterIndex to ten after it and passes the chapters not yet downloaded to
 * listener.onPagesPrepared.
 */
package app.reader

import androidx.appcompat.app.AppCompatActivity
import app.book.PageLoader2 as PageLoader
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.page.PageView
import java.io.BufferedReader
import java.io.FileReader

class CachePageLoader(view: PageView, activity: AppCompatActivity) : PageLoader(view, activity) {
    override fun onInitData() {
        // Nothing happens without a current chapter id. Otherwise that id is saved as the book's
        // last read chapter before loading starts.
        val chapterId = currentChapter?.chapterId.orEmpty()
        if (chapterId.isNotEmpty()) {
            ReaderManager.getCurrentBook().lastReadChapterId = chapterId
            showLoading()
            preloadPages()
        }
    }

    override fun onReset() {
        opened = true
        // The listener gets the chapter list before the current page opens, and the page is opened
        // only while initialized is false.
        listener?.onPagesLoaded(chapters)
        if (!initialized) {
            openCurrentPage()
        }
    }

    override fun openChapterReader(chapter: TxtChapter?): BufferedReader? {
        if (chapter == null) return null
        // A null chapter or one that is not downloaded gives null instead of a reader.
        return if (ReaderManager.bookRepository.isChapterDownloaded(chapter.bookId, chapter.chapterId)) {
            BufferedReader(FileReader(ReaderManager.bookRepository.getChapterFile(chapter.bookId, chapter.chapterId)))
        } else {
            null
        }
    }

    override fun isChapterAvailable(chapter: TxtChapter?): Boolean {
        return ReaderManager.bookRepository.isChapterDownloaded(chapter?.bookId.orEmpty(), chapter?.chapterId.orEmpty())
    }

    override fun prepareChapter(): Boolean {
        // The base result is returned unchanged, and the preload runs even when preparation fails.
        val result = super.prepareChapter()
        preloadPages()
        return result
    }

    override fun moveNext(): Boolean {
        val result = super.moveNext()
        preloadPages()
        return result
    }

    override fun movePrev(): Boolean {
        val result = super.movePrev()
        preloadPages()
        return result
    }

    fun preloadPages() {
        if (listener == null) return

        val chapterCount = chapters.size
        // With chapterIndex 5 and 8 chapters, the check covers indexes 2 to 7. An index past the
        // end of the list returns early.
        if (chapterIndex + 1 > chapterCount) return

        val preloadStart = (chapterIndex - 3).let { if (it <= 0) 0 else it }
        val preloadEnd = (chapterIndex + 10).let { if (it >= chapterCount) chapterCount - 1 else it }
        val missingChapters = mutableListOf<TxtChapter>()
        for (index in preloadStart..preloadEnd) {
            val chapter = chapters[index]
            if (!isChapterAvailable(chapter)) {
                missingChapters.add(chapter)
            }
        }
        if (missingChapters.isNotEmpty()) {
            listener?.onPagesPrepared(missingChapters)
        }
    }
}
