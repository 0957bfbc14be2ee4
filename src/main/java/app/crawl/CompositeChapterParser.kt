/*
 * Reads chapter links by handing the page to each layout parser in list order; the first non-empty
 * list is returned, else an empty one.
 */
package app.crawl

import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

/**
 * Tries each known index layout in turn; the first that gives chapters wins.
 */
class CompositeChapterParser : ChapterParser {
    private val parsers = listOf(
        DivListChapterParser(),
        ListmainChapterParser(),
        SectionListChapterParser(),
        ZjboxChapterParser(),
    )

    override fun parseChapters(doc: Document, bookBean: WebBookBean): List<WebBookChapter> {
        for (parser in parsers) {
            // A parser that throws counts as finding nothing, so the next layout still gets its
            // try.
            val chapters = runCatching { parser.parseChapters(doc, bookBean) }.getOrDefault(emptyList())
            if (chapters.isNotEmpty()) return chapters
        }
        return emptyList()
    }
}
