/*
 * Builds paged Bing query URLs and turns the first matched results block into SearchResult
 * entries, one for each b_algo item whose h2 holds a link.
 */
package websearch.site

import app.util5.getString
import com.mileno.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.select.Elements
import java.net.URLEncoder

class BingSite : SearchSite() {
    override fun getSiteName(): String {
        return getString(R.string.xb_web_search_bing)
    }

    override fun buildSearchUrl(searchKey: String, page: Int): String {
        val encodeKeyword = URLEncoder.encode(withSiteSuffix(searchKey), Charsets.UTF_8.name())
        // Bing pages by result offset, ten per page: page 1 gives first=0, and page 3 gives
        // first=20.
        val first = (page - 1) * 10
        return "https://cn.bing.com/search?q=$encodeKeyword&first=$first"
    }

    override fun getResultSelector(): String {
        return "ol[id=b_results]"
    }

    override suspend fun parseBookSite(doc: Elements): MutableList<SearchResult> {
        val result = ArrayList<SearchResult>()
        withContext(Dispatchers.IO) {
            val root = doc.firstOrNull() ?: return@withContext result
            root.getElementsByClass("b_algo").forEach {
                val hTwo = it.getElementsByTag("h2").firstOrNull() ?: return@forEach
                val aElement = hTwo.getElementsByTag("a").firstOrNull() ?: return@forEach
                val text = aElement.text()
                val href = aElement.attr("href")
                // The link is used as it stands, so realUrl and rawUrl both hold the same href;
                // items with no h2, or no link inside it, are skipped.
                result.add(SearchResult(text, href, href))
            }
        }
        return result
    }


}
