/*
 * Finds the 下一页 link only among anchors inside div elements whose class attribute is exactly
 * listpage. It resolves the href against the bean's baseSiteUrl, or against an empty base when
 * that is null.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document
import app.crawl.HtmlUtils as UrlUtils

//描述：要从搜索页面中dom树中查找下一页的url
class NextPageLocator {
    //查找下一页地址
    fun getNextPageUrl(doc: Document, bean: WebBookBean): String {
        var nextPageUrl: String? = null
        val elements1 = doc.body().select("div[class=listpage]").select("a[href]")
        val element1 = elements1.find { it?.text() == "下一页" }
        if (element1 != null) {
            nextPageUrl = element1.attr("href")
        }
        var fullSearchUrl = "" //拼合完整搜索地址
        // When there is no such link or the href is empty, the result is an empty string.
        if (nextPageUrl != null && nextPageUrl.isNotEmpty()) {
            fullSearchUrl = UrlUtils.getAbsoluteUrl(nextPageUrl, bean.baseSiteUrl ?: "")
        }
        return fullSearchUrl
    }
}
