/*
 * Finds the first anchor inside the listpage div whose text is exactly "下一页" and resolves its href
 * against the bean's base site URL.
 */
package app.crawl

import app.measurement.CommonUtils
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class NextPageUrlFinder {

    fun findNextPageUrl(doc: Document, bean: WebBookBean): String {
        var url: String? = null
        for (a in doc.body().select("div[class=listpage]").select("a[href]")) {

            if (a?.text() == "下一页") {
                url = a.attr("href")
                break
            }
        }

        var nextPageUrl = ""
        if (url != null && url.isNotEmpty()) {
            // A missing baseSiteUrl resolves against an empty string.
            nextPageUrl = CommonUtils.resolveUrl(url, bean.baseSiteUrl ?: "")
        }
        return nextPageUrl
    }


}
