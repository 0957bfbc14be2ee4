/*
 * Adapts the Bing results page to SearchSite: it builds a paged query URL for the decorated
 * keyword and turns the fetched result container into title and link pairs, without resolving
 * redirects.
 */
package websearch

import com.mileno.book.R
import app.util5.ResUtils
import org.jsoup.select.Elements
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BingSite : SearchSite() {
    override fun siteName(): String {
        return ResUtils.getString(R.string.xb_web_search_bing)
    }

    /**
     * The page index is treated as 1-based and turned into an offset of ten results per page, so
     * page 1 gives first=0 and page 3 gives first=20.
     */
    override fun buildSearchUrl(keyword: String, pageIndex: Int): String {
        return "https://cn.bing.com/search?q=" +
                URLEncoder.encode(decorateQuery(keyword), Charsets.UTF_8.name()) + "&first=" + (pageIndex - 1) * 10
    }

    override suspend fun parseBookSite(p: Elements): List<SearchResult> {
        val searchList = ArrayList<SearchResult>()
        withContext(Dispatchers.IO) {
            val doc= p.firstOrNull() ?: return@withContext searchList
            val metas= doc.getElementsByClass("b_algo")
            // A block missing its h2 or link is skipped, and the href is stored as both realUrl
            // and rawUrl.
            metas.forEach { meta ->
                val h2= meta.getElementsByTag("h2").firstOrNull() ?: return@forEach
                val a= h2.getElementsByTag("a").firstOrNull() ?: return@forEach
                val title = a.text()
                val url= a.attr("href")
                searchList.add(SearchResult(title, url, url))
            }
        }
        return searchList
    }

    override fun resultSelector(): String {
        return "ol[id=b_results]"
    }
}
