/*
 * Finds a book's main link in a parsed page. Extractors are asked in list order and the first
 * non-empty answer wins; otherwise the caller's link comes back.
 */
package app.crawl

import org.jsoup.nodes.Document

//获取书籍主链接
class BookLinkResolver : BookLinkExtractor {

    private val extractors =
        listOf(OgUrlExtractor(), MetaReadUrlExtractor())

    override fun extractBookLink(doc: Document, bookLink: String): String {
        var result = ""
        // An exception from any extractor stops the search and returns bookLink unchanged.
        runCatching {
            for (extractor in extractors) {
                result = extractor.extractBookLink(doc, bookLink)
                if (result.isNotEmpty()) break
            }
            // An empty result, or one without an http prefix in any case (such as a relative
            // path), falls back to bookLink.
            if (!result.lowercase().startsWith("http")) {
                return bookLink
            }
        }.onFailure { return bookLink }
        return result
    }
}
