/*
 * Takes the book name from the content attribute of the og:novel:book_name property element.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

// ===== 具体解析器实现 =====
class OgBookNameParser : InfoFieldParser {
    override fun extractField(doc: Document, bean: WebBookBean): String {
        return doc.findPropertyValue("og:novel:book_name", "content")
    }
}
