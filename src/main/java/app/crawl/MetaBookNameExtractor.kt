/*
 * Reads the book title from the content attribute of the og:novel:book_name meta tag.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import htmlutil.HtmlUtils
import org.jsoup.nodes.Document

// 从 meta 标签提取
class MetaBookNameExtractor : BookNameSource {
    override fun extract(doc: Document, bean: WebBookBean): String {
        return HtmlUtils.metaAttr(doc, "og:novel:book_name", "content")
    }
}
