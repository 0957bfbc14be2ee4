/*
 * Returns the src of the first img that carries that attribute inside the div with id fmimg.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class CoverDivParser : BookDetailParser {
    override fun parseDetail(doc: Document, bean: WebBookBean): String {
        // <div id="fmimg">...</div>
        val fmImg = doc.body().selectFirst("div[id=fmimg]")
        fmImg?.also {
            val imgs = it.select("img")
            for (img in imgs) {
                if (img.hasAttr("src")) {
                    return img.attr("src")
                }
            }
        }
        // Empty when the div or such an img is absent, so the composite tries its next source.
        return ""
    }
}
