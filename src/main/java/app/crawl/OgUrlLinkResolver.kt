/*
 * Resolves a book link from the page's og:url content, ignoring bookLink.
 */
package app.crawl

import org.jsoup.nodes.Document

class OgUrlLinkResolver : LinkResolver {
    override fun resolve(doc: Document, bookLink: String): String =
        doc.findPropertyValue("og:url", "content")
}
