package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import vp.f_2

class InfoHeadingParser : InfoFieldParser {
    override fun extractField(doc: f_2, bean: WebBookBean): String {
        // 尝试从 <div id="info"> 提取 <h1> 作为书名
        val infoDiv = doc.Y().W("div[id=info]")
        // A missing info div yields an empty string, per the interface contract.
        return (if (infoDiv != null) {
            val h1List = infoDiv.V("h1")
            val sb = up.b.a()
            for (h in h1List) {
                // Several h1 headings are joined with single spaces, with no leading separator.
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append(h.X())
            }
            up.b.f(sb)
        } else null) ?: ""
    }
}
