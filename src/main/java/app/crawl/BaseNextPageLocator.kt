/*
 * Finds the first link anywhere in the page body whose text is exactly 下一页 and turns its href into
 * an absolute URL against baseSiteUrl.
 */
package app.crawl

import org.jsoup.nodes.Document
import app.crawl.HtmlUtils as UrlUtils

/**
 * 描述：要从搜索页面中dom树中查找下一页的url
 */
class BaseNextPageLocator {
    //查找下一页地址
    fun getNextPageUrl(baseSiteUrl: String, doc: Document): String {
        var nextPageUrl: String? = null
        val elements1 = doc.body().select("a[href]")
        val element1 = elements1.find { it?.text() == "下一页" }
        if (element1 != null) {
            nextPageUrl = element1.attr("href")
        }
        var fullSearchUrl = "" //拼合完整搜索地址
        // A missing link or an empty href returns an empty string, never null.
        if (nextPageUrl != null && nextPageUrl.isNotEmpty()) {
            fullSearchUrl = UrlUtils.getAbsoluteUrl(nextPageUrl, baseSiteUrl)
        }
        return fullSearchUrl
    }
}
