/*
 * Picks a cover image URL by trying the og:image parser, then the fmimg div parser. The first
 * non-empty value is passed with baseSiteUrl to HtmlUtils.absUrl.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

// ===== 封面解析器 =====
class CompositeCoverParser : BookDetailParser {
    private val parsers = listOf(
        OgImageParser(),
        CoverDivParser(),
    )

    override fun parseDetail(htmlDocument: Document, webBookBean: WebBookBean): String {
        var v =""
        return try {
            for (p in parsers) {
                v = p.parseDetail(htmlDocument, webBookBean)
                if(v.isNotEmpty()){
                    break
                }
            }
            if (v.isNotEmpty()) {
                HtmlUtils.absUrl(v, webBookBean.baseSiteUrl ?: "")
            } else {
                v
            }
        }catch (_:Throwable){
            v
        }
    }
}
