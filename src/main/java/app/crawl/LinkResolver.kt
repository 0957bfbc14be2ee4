package app.crawl

import org.jsoup.nodes.Document

/** Finds a book's main link in its page; "" where this way finds none. */
interface LinkResolver {
    fun resolve(doc: Document, bookLink: String): String
}
