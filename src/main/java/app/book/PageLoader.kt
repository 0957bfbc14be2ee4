/*
 * Adapts PageListener to a wider set of hook names. Each event override forwards to one or more
 * default no-op hooks and calls them in the listed order, so an implementer overrides only the
 * hooks it needs and the rest stay empty.
 */
package app.book

import app.reader.TxtChapter
import app.reader.style.PageStyle

/**
 * PageListener in the form the reader screens implement: each screen overrides the names its
 * version uses, and PageLoader2's and PageView's events reach them through these defaults.
 */
interface PageLoader : PageListener {
    override fun onStyleChanged(style: PageStyle) {
        onPageLoaded(style)
        onPageStyleChanged(style)
    }

    override fun onPagesLoaded(chapters: List<TxtChapter>) {
        onChapterListLoaded(chapters)
        onChaptersLoaded(chapters)
    }

    /**
     * One prepared-chapters event reaches three hooks, so an implementer that overrides more than
     * one of them gets a call in each for the same list.
     */
    override fun onPagesPrepared(chapters: List<TxtChapter>) {
        onChapterListUpdated(chapters)
        onChapterInfoLoaded(chapters)
        onChapterInfoNeeded(chapters)
    }

    override fun onChapterChanged(chapterIndex: Int) = onChapterChange(chapterIndex)

    override fun onPageCountChanged(count: Int) = onPageCountChange(count)

    /**
     * Selection events stop here and reach no hook, so only an override of this method itself sees
     * them.
     */
    override fun onPageSelected(pageIndex: Int) {}

    override fun onPageText(text: String) {
        onProgressChanged(text)
        onProgressChange(text)
    }

    override fun onPageChange(pageIndex: Int) = onPageChanged(pageIndex)

    /**
     * A turn past the last chapter calls the three hooks in this order: chapter end, load
     * finished, page reset.
     */
    override fun onBookEnd() {
        onChapterEnd()
        onLoadFinished()
        onPageReset()
    }

    fun onPageLoaded(pageStyle: PageStyle) {}
    fun onPageStyleChanged(style: PageStyle) {}
    fun onChapterListLoaded(chapterList: List<TxtChapter>?) {}
    fun onChaptersLoaded(chapters: List<TxtChapter>?) {}
    fun onChapterListUpdated(chapterList: List<TxtChapter>?) {}
    fun onChapterInfoLoaded(chapters: List<TxtChapter?>) {}
    fun onChapterInfoNeeded(chapters: List<TxtChapter>) {}
    fun onChapterChange(pos: Int) {}
    fun onPageCountChange(count: Int) {}
    fun onProgressChanged(percent: String) {}
    fun onProgressChange(progress: String) {}
    fun onPageChanged(position: Int) {}
    fun onChapterEnd() {}
    fun onLoadFinished() {}
    fun onPageReset() {}

    /** The chapter at chapterIndex starts and ends loading. */
    fun onChapterLoadStart(chapterIndex: Int) {}
    /**
     * No event in this interface forwards to this hook or to onChapterLoadStart, so they run only
     * when a caller invokes them directly.
     */
    fun onChapterLoadEnd(chapterIndex: Int) {}
}
