package app.crawl

import html.HtmlDocument
import util.findMetaAttr

/**
 * Uses the page's Open Graph og:url entry as the book link.
 */
class OgUrlExtractor : BookLinkExtractor {
    // Reads the "content" attribute of the og:url meta entry.
    override fun extractOgUrl(document: HtmlDocument, url: String): String {
        return document.findMetaAttr("og:url", "content")
    }
}
