/*
 * Builds paged 360 search URLs and parses the first list inside the main block into SearchResult
 * entries. Each result link is resolved concurrently through RedirectResolver. Only results whose
 * resolved address starts with http: or https: are returned, in page order.
 */
package websearch.site

import app.util5.getString
import com.mileno.book.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.jsoup.select.Elements
import java.net.URLEncoder
import java.util.UUID

class Qihu360Site : SearchSite() {
    override fun getSiteName(): String {
        return getString(R.string.xb_web_search_360)
    }

    override fun buildSearchUrl(searchKey: String, page: Int): String {
        val keyword = URLEncoder.encode(withSiteSuffix(searchKey), Charsets.UTF_8.name())
        // A fresh UUID with its dashes removed is generated on every call, so two URLs for the
        // same keyword and page differ; pn takes the page number unchanged.
        val psid = UUID.randomUUID().toString().replace("-", "")
        return "https://www.so.com/s?q=${keyword}&src=srp&psid=${psid}&pn=${page}"
    }

    override fun getResultSelector(): String {
        return "div[id=main]"
    }

    override suspend fun parseBookSite(doc: Elements): MutableList<SearchResult> {
        val result = ArrayList<SearchResult>()
        withContext(Dispatchers.IO) {
            val srcUrl = doc.firstOrNull() ?: return@withContext result
            val infos = srcUrl.getElementsByTag("ul")
            if (infos.isEmpty()) {
                return@withContext result
            }
            val li = infos[0].getElementsByTag("li")
            val tmpResults = mutableListOf<Deferred<SearchResult>>()
            for (it in li) {
                val h3s = it.getElementsByTag("h3")
                if (h3s.isEmpty()) {
                    continue
                }
                val aElements = h3s[0].getElementsByTag("a")
                if (aElements.isEmpty()) {
                    continue
                }
                val aElement = aElements[0]

                val title = aElement.text()
                val rawUrl = aElement.attr("href")
                // realUrl starts empty and is filled in by the async job below.
                val searchResult = SearchResult(title, "", rawUrl)
                tmpResults.add(
                    async(Dispatchers.IO) {
                        // A failed or unresolved redirect leaves realUrl empty, and the filter
                        // after await drops it.
                        searchResult.realUrl = RedirectResolver.resolveRedirect(searchResult.rawUrl) ?: ""
                        searchResult
                    }
                )
            }
            // Awaiting in list order keeps the results in page order, even though the resolutions
            // may finish in any order.
            tmpResults.forEach {
                val resultItem = it.await()
                with(resultItem) {
                    if (realUrl.startsWith("http:") || realUrl.startsWith("https:")) {
                        result.add(resultItem)
                    }
                }
            }
        }
        return result
    }
}
