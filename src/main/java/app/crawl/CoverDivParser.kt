package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import vp.f_2

class CoverDivParser : BookDetailParser {
    override fun parseDetail(doc: f_2, bean: WebBookBean): String {
        // <div id="fmimg">...</div>
        val fmImg = doc.Y().W("div[id=fmimg]")
        fmImg?.also {
            val imgs = it.V("img")
            for (img in imgs) {
                if (img.o("src")) {
                    return img.c("src")
                }
            }
        }
        // Empty when there is no fmimg div or no qualifying img, leaving the cover empty.
        return ""
    }
}
