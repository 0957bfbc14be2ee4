package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import nq.b_2
import oq.f_2

// 从 DOM 提取（info 区域）
class InfoBookNameExtractor : BookNameSource {

    /**
     * Joins each h1 under div#info with single spaces. Returns "" when that div or its h1 list is
     * absent.
     */
    override fun extract(doc: f_2, bean: WebBookBean): String {
        return doc.Z().X("div[id=info]")?.W("h1")?.let { h1List ->
            val sb = b_2.a()
            h1List.forEach { element ->
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append(element.Y())
            }
            b_2.f(sb)
        } ?: ""
    }

}
