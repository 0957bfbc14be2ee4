package app.crawl

import org.jsoup.nodes.Document

/**
 * Takes a chapter's text, as HTML, out of its page in one site layout; "" where it doesn't fit.
 */
interface ContentExtractor {
    fun extractContent(siteUrl: String, doc: Document): String
}

/** The text in the element with id "content". */
class ContentIdExtractor : ContentExtractor {
    override fun extractContent(siteUrl: String, doc: Document): String = doc.select("#content").html()
}

/** The text in the elements of class "content". */
class ContentClassExtractor : ContentExtractor {
    override fun extractContent(siteUrl: String, doc: Document): String = doc.select(".content").html()
}

/** The text in the page's article element. */
class ArticleContentExtractor : ContentExtractor {
    override fun extractContent(siteUrl: String, doc: Document): String = doc.select("article").html()
}
