/*
 * Scans the page body's links for the first whose text is exactly "下一页" and returns its href made
 * absolute against the site URL, or an empty string when none is found.
 */
package app.crawl

import org.jsoup.nodes.Document

class BaseNextPageUrlFinder {

    fun findNextPageUrl(baseSiteUrl: String, doc: Document): String {
        var url: String? = null
        for (a in doc.body().select("a[href]")) {
            if (a?.text() == "下一页") {
                url = a.attr("href")
                break
            }
        }
        var nextPageUrl = ""
        if (url != null && url.isNotEmpty()) {
            nextPageUrl = HtmlUtils.absUrl(url, baseSiteUrl)
        }
        return nextPageUrl
    }
}
