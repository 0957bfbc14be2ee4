/*
 * Picks a book's link from page metadata: og:url first, then og:novel:read_url, taking the first
 * non-empty value.
 */
package app.crawl

import org.jsoup.nodes.Document

class CompositeLinkResolver : LinkResolver {

    private val resolvers = listOf(
        OgUrlLinkResolver(),
        NovelReadUrlLinkResolver(),
    )

    override fun resolve(doc: Document, bookLink: String): String {
        var url = ""
        // On failure bookLink is returned
        runCatching {
            for (r in resolvers) {
                url = r.resolve(doc, bookLink)
                if (url.isNotEmpty()) break
            }
            val check = url.lowercase()
            // This also catches the case where every resolver returns empty; because runCatching
            // is inline, the return exits resolve itself.
            if (!check.startsWith("http")) return bookLink
        }.onFailure { return bookLink }
        return url
    }
}
