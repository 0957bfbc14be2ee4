package app.crawl

import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

/** Reads a book's chapter links from its index page in one site layout; empty where it doesn't fit. */
interface ChapterParser {
    fun parseChapters(doc: Document, bookBean: WebBookBean): List<WebBookChapter>
}
