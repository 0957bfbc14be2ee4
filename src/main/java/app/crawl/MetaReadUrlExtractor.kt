/*
 * Takes the book link from the content of the og:novel:read_url meta entry via HtmlUtils.
 */
package app.crawl

import org.jsoup.nodes.Document

internal class MetaReadUrlExtractor : BookLinkExtractor {

    override fun extractBookLink(doc: Document, bookLink: String): String {
        return HtmlUtils.getMetaContent(doc, "og:novel:read_url", "content")
    }

}
