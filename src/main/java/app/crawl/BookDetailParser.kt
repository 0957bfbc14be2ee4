package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

/** Reads one detail of a book (its cover) from its page; "" where this way finds none. */
interface BookDetailParser {
    fun parseDetail(doc: Document, bean: WebBookBean): String
}
