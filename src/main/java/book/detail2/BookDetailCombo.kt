/*
 * Bundles what a book detail screen loads into one mutable holder: the detail record, latest
 * chapters, chosen source, post and book lists, and a state code.
 */
package book.detail2

import app.book.say.ObbeFenWrapper
import app.book2.LatestChapters
import app.drarator.tab.BookDetailListWrapper
import novel.source.SourceItem

data class BookDetailCombo(
    var state: Int = 0,
    var bookDetail: BookDetailInfoWrapper? = null,
    var latestChapters: LatestChapters? = null,
    var currentSource: SourceItem? = null,
    var postList: ObbeFenWrapper? = null,
    var bookList: BookDetailListWrapper? = null,
    val totalUserCount: String? = ""
)
