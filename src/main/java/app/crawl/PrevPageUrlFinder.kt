/*
 * Matches the anchor with text "上一页" inside the listpage div and resolves its href against the
 * bean's base site URL.
 */
package app.crawl

import app.measurement.CommonUtils
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class PrevPageUrlFinder {

    fun findPrevPageUrl(doc: Document, bean: WebBookBean): String? {
        var url: String? = null
        for (a in doc.body().select("div[class=listpage]").select("a[href]")) {

            if (a?.text() == "上一页") {
                url = a.attr("href")
                break
            }
        }

        var nextPageUrl = ""
        if (url != null && url.isNotEmpty()) {
            nextPageUrl = CommonUtils.resolveUrl(url, bean.baseSiteUrl ?: "")
        }
        // Never null: an empty string means no previous-page link.
        return nextPageUrl
    }
}
