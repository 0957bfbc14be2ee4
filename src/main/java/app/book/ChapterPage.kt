package app.book

import text.toDisplayText

/**
 * One page of a chapter as PageLayout.paginate cuts it: its lines, the first pageCount of them the
 * chapter title's lines.
 */
class ChapterPage {
    // the page's position in its chapter
    var chapterIndex = 0
    var chapterName = ""
    var pages: MutableList<String> = mutableListOf()
    var pageCount = 0

    // set on the ad page appended after a chapter
    var loaded = false

    /**
     * The line at index as the reader draws it, in the chosen language.
     */
    fun getPage(index: Int): String = pages.getOrElse(index) { "" }.toDisplayText()
}
