package app.book

import app.reader.TxtChapter
import app.reader.style.PageStyle

/**
 * What PageLoader2 and PageView tell the reader screen about the open book.
 */
interface PageListener {
    fun onStyleChanged(style: PageStyle)

    fun onPagesLoaded(chapters: List<TxtChapter>)

    /** Chapters near the reading place that are not cached yet. */
    fun onPagesPrepared(chapters: List<TxtChapter>)

    fun onChapterChanged(chapterIndex: Int)

    fun onPageCountChanged(count: Int)

    fun onPageSelected(pageIndex: Int)

    /** The page counter drawn in the footer, e.g. "3/12". */
    fun onPageText(text: String)

    fun onPageChange(pageIndex: Int)

    /** A turn was tried past the last chapter. */
    fun onBookEnd()
}
