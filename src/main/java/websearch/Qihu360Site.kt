/*
 * Adapts the 360 search results page to SearchSite. Parsing collects title and link pairs from the
 * first list in the result container. It then resolves each link's target in parallel through
 * RedirectResolver. Only results whose resolved address starts with http or https are kept, in
 * page order.
 */
package websearch

import com.mileno.book.R
import app.util5.ResUtils
import org.jsoup.select.Elements
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class Qihu360Site : SearchSite() {
    override fun siteName(): String {
        return ResUtils.getString(R.string.xb_web_search_360)
    }

    /**
     * Each call adds a fresh random psid, a UUID with its hyphens removed, so two URLs for the
     * same keyword and page differ; pn carries the page index unchanged.
     */
    override fun buildSearchUrl(keyword: String, pageIndex: Int): String {
        return "https://www.so.com/s?q=" +
                URLEncoder.encode(decorateQuery(keyword), Charsets.UTF_8.name()) +
                "&src=srp&psid=" + UUID.randomUUID().toString().replace("-", "") + "&pn=" + pageIndex
    }

    override suspend fun parseBookSite(p: Elements): List<SearchResult> {
        val searchList = ArrayList<SearchResult>()
        withContext(Dispatchers.IO) {
            val doc = p.firstOrNull() ?: return@withContext searchList
            val gList = doc.getElementsByTag("ul")
            if (gList.isEmpty()) {
                return@withContext searchList
            }
            // Only li descendants of the first ul are scanned; an item with no h3, or no link
            // inside its first h3, is skipped.
            val uList = gList[0].getElementsByTag("li")
            val resultList = ArrayList<Deferred<SearchResult>>()
            uList.forEach { li ->
                val h3List = li.getElementsByTag("h3")
                if (h3List.isEmpty()) {
                    return@forEach
                }
                val h3 = h3List[0]
                val aList = h3.getElementsByTag("a")
                if (aList.isEmpty()) {
                    return@forEach
                }
                val a = aList[0]
                val title = a.text()
                val rawUrl = a.attr("href")
                // The result starts with an empty realUrl, which the async job fills in; a failed
                // lookup leaves an empty string.
                val searchResult = SearchResult(title = title, rawUrl = rawUrl)
                // resolve the real url of each result concurrently
                resultList.add(async(Dispatchers.IO) {
                    searchResult.also { it.realUrl = RedirectResolver.resolveRedirect(it.rawUrl) ?: "" }
                })
            }
            // Awaiting in list order keeps page order, and an empty realUrl fails the scheme
            // check, so that entry is dropped.
            for (resultItem in resultList) {
                val result = resultItem.await()
                if (result.realUrl.startsWith("http:") || result.realUrl.startsWith("https:")) {
                    searchList.add(result)
                }
            }
        }
        return searchList
    }

    override fun resultSelector(): String {
        return "div[id=main]"
    }
}
