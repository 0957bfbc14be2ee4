/*
 * Search site for Sogou. It builds a paged, UTF-8-encoded query URL from the key with the site
 * suffix. It parses a results page by taking the first link under each h3 in the first "results"
 * element and resolving each link's redirect concurrently. Only results whose resolved URL starts
 * with http: or https: are kept, in page order.
 */
package websearch.site

import com.mileno.book.R
import app.util5.ResUtils as ResourceHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.jsoup.select.Elements

/**
 * 搜狗搜索站点实现
 */
class SougouSite : SearchSite() {
    override fun getSiteName(): String = ResourceHelper.getString(R.string.xb_web_search_sougou)

    override fun buildSearchUrl(searchKey: String, page: Int): String {
        val absSearchKey = withSiteSuffix(searchKey)
        // URLEncoder turns a space into a plus sign, so the key "a b" becomes query=a+b.
        return "https://www.sogou.com/web?ie=utf8&page=$page&query=${URLEncoder.encode(absSearchKey, Charsets.UTF_8.name())}"
    }

    override suspend fun parseBookSite(document: Elements): MutableList<SearchResult> {
        val list = mutableListOf<SearchResult>()
        // The async tasks below are children of this scope, so withContext does not return until
        // all of them finish.
        withContext(Dispatchers.IO) {
            // With no page element or no "results" element, it leaves early and the list stays
            // empty.
            val searchResults =
                document.firstOrNull()?.getElementsByClass("results")
                    ?.takeIf { it.isNotEmpty() } ?: return@withContext

            val tasks = mutableListOf<Deferred<SearchResult>>()
            // Only the first "results" element is read, and an h3 with no link is skipped.
            ArrayList(searchResults[0].getElementsByTag("h3"))
                .mapNotNull {
                    it.getElementsByTag("a").takeIf { links -> links.isNotEmpty() }?.get(0)
                }
                .forEach {
                    val result = SearchResult(
                        it.text(), "", when {
                            it.attr("href").startsWith("/") -> "https://www.sogou.com${it.attr("href")}"
                            else -> it.attr("href")
                        }
                    )
                    // Each redirect is resolved in its own coroutine, and a null result becomes
                    // "".
                    val task = async(Dispatchers.IO) {
                        result.realUrl = RedirectResolver.resolveRedirect(result.rawUrl) ?: ""
                        result
                    }
                    tasks.add(task)
                }

            // Tasks are awaited in creation order, so the results keep the page order. An empty or
            // non-http realUrl is dropped.
            for (task in tasks) {
                val res = task.await()
                if (res.realUrl.startsWith("http:") || res.realUrl.startsWith("https:")) {
                    list.add(res)
                }
            }
        }

        return list
    }

    override fun getResultSelector(): String {
        return "div[id=main]"
    }
}
