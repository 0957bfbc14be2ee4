/*
 * Callbacks a page loader uses to report loaded or missing chapters, index, selection and title
 * changes, messages, counts and completion.
 */
package app.reader

import style.ReaderStyle

interface PageLoadListener {
    fun onPagesLoaded(pages: List<TxtChapter>)

    fun onPageIndexChanged(index: Int)

    fun onMessage(message: ReaderStyle)

    fun onChapterCount(count: Int)

    fun onPagesPrepared(pages: List<TxtChapter>)

    fun onPageSelected(index: Int)

    fun onTitleChanged(title: String)

    fun onLoadFinished()
}
