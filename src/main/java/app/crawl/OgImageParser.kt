/*
 * Takes the cover URL from the content attribute of the og:image property.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class OgImageParser : BookDetailParser {
    override fun parseDetail(doc: Document, bean: WebBookBean): String {
        return doc.findPropertyValue("og:image", "content")
    }
}
