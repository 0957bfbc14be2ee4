/*
 * Builds a title from every h1 inside the first div whose id is info, joined by single spaces.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document

// 从 DOM 提取（info 区域）
class InfoBookNameExtractor : BookNameSource {

    override fun extract(doc: Document, bean: WebBookBean): String {
        // A missing div, or a div with no h1, yields an empty string.
        return doc.body().selectFirst("div[id=info]")?.select("h1")?.let { h1List ->
            val sb = StringUtil.borrowBuilder()
            h1List.forEach { element ->
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append(element.text())
            }
            StringUtil.releaseBuilder(sb)
        } ?: ""
    }

}
