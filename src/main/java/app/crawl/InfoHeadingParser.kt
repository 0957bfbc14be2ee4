/*
 * Reads the book name from every h1 inside the div with id info, joining their texts with single
 * spaces.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document

class InfoHeadingParser : InfoFieldParser {
    override fun extractField(doc: Document, bean: WebBookBean): String {
        // 尝试从 <div id="info"> 提取 <h1> 作为书名
        val infoDiv = doc.body().selectFirst("div[id=info]")
        return (if (infoDiv != null) {
            val h1List = infoDiv.select("h1")
            val sb = StringUtil.borrowBuilder()
            for (h in h1List) {
                // The separator goes only between entries, so headings "A" and "B" give "A B". No
                // div or no h1 yields "".
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append(h.text())
            }
            StringUtil.releaseBuilder(sb)
        } else null) ?: ""
    }
}
