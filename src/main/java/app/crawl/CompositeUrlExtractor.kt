/*
 * Fills a book field by asking OgBookNameParser, then InfoHeadingParser, and returning the first
 * non-empty value.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class CompositeUrlExtractor : InfoFieldParser {

    private val strategies: List<InfoFieldParser> = listOf(
        OgBookNameParser(),
        InfoHeadingParser()
    )


    override fun extractField(doc: Document, webBookBean: WebBookBean): String {

        var bookUrl = ""
        // The first strategy that yields a non-empty value wins
        runCatching {
            for (strategy in strategies) {
                bookUrl = strategy.extractField(doc, webBookBean)
                if (bookUrl.isNotEmpty()) break
            }
        }
        return bookUrl
    }
}
