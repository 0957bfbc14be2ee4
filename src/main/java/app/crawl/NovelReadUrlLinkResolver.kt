/*
 * Resolves a book link from the page's og:novel:read_url content, ignoring bookLink.
 */
package app.crawl

import org.jsoup.nodes.Document

class NovelReadUrlLinkResolver : LinkResolver {
    override fun resolve(doc: Document, bookLink: String): String =
        doc.findPropertyValue("og:novel:read_url", "content")
}
