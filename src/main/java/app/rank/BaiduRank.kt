/*
 * Fetches the Baidu novel hot board through the shared RankingHub HTTP client and scrapes it with
 * Jsoup into categories and books. getCategories reads the board's tag list and turns each tag
 * into a board URL carrying that tag, and getCategoryBooks later downloads exactly that URL and
 * parses its entries. Both network calls run on the IO dispatcher. Each returns null when the
 * request or parse throws or when the expected container element is missing. openSearch passes a
 * book's name to the in-app search route.
 */
package app.rank

import android.content.Context
import android.net.Uri
import app.router3.AppHolder
import app.router3.Request
import app.evnovo.EvnoVoBook
import app.evnovo.EvnoVoCategory
import okhttp3.Request as HttpRequest
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

class BaiduRank : RankSite() {

    override suspend fun getCategories(): List<EvnoVoCategory>? {
        return withContext(Dispatchers.IO) {
            try {
                val request = HttpRequest.Builder().url("https://top.baidu.com/board?platform=pc&tab=novel").build()
                // body!! throws when the response has no body, and the catch below turns that,
                // like any network error, into a null result.
                val str = RankingHub.httpClient.newCall(request).execute().body!!.bytes().toString(charset)
                val list = parseCategories(str)
                list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? {
        // The board is read as a single page, so any later page gives an empty list, which is
        // distinct from the null used for failures.
        if (page > 1) return emptyList()
        return withContext(Dispatchers.IO) {
            try {
                val str = RankingHub.httpClient.newCall(HttpRequest.Builder().url(category.url).build()).execute().body!!.bytes().toString(charset)
                val list = parseBooks(str)
                list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun openSearch(context: Context, book: EvnoVoBook) {
        // the search page is started from the application context
        val request = Request.Builder()
        request.contextRef = WeakReference(AppHolder.application)
        request.path("/app/book_search")
        request.putExtra("channel", "1")
        request.putExtra("keyword", book.name)
        request.navigate()
    }

    companion object {
        val charset: Charset = Charsets.UTF_8
    }

    private fun parseBooks(str: String): List<EvnoVoBook>? {
        var element = Jsoup.parse(str).getElementsByClass("container-bg_lQ801").firstOrNull()
        if (element == null) return null

        val list = ArrayList<EvnoVoBook>()
        for (subElement in element.getElementsByClass("category-wrap_iQLoo ")) {
            val coverUrl = subElement.getElementsByClass("img-wrapper_29V76").firstOrNull()?.let {
                it.getElementsByTag("img").firstOrNull()?.attr("src")
            }
            // Each field is optional: a missing element leaves it null, and a found one is trimmed
            // of spaces and control characters; only the name is replaced by an empty string when
            // absent.
            val ranking = subElement.getElementsByClass("hot-index_1Bl1a").firstOrNull()?.text()?.trim { it <= ' ' }
            val name = subElement.getElementsByClass("title_dIF3B ").firstOrNull()?.text()?.trim { it <= ' ' }
            val intro = subElement.getElementsByClass("intro_1l0wp").firstOrNull()?.text()?.trim { it <= ' ' }
            val tag = subElement.getElementsByClass("c-single-text-ellipsis desc_3CTjT").firstOrNull()?.text()?.trim { it <= ' ' }
            list.add(EvnoVoBook(name ?: "", ranking, intro, tag, coverUrl))
        }
        return list
    }

    private fun parseCategories(str: String): List<EvnoVoCategory>? {
        var element = Jsoup.parse(str).getElementsByClass("tags_1mjZF").firstOrNull()
        if (element == null) return null
        val children = element.children()
        children.remove(element)
        val list = ArrayList<EvnoVoCategory>()

        for (child in children) {
            val name = child.text().trim { it <= ' ' }
            // The category name goes inside a JSON object in the tag query parameter, and Uri
            // encodes it, so a tag X becomes tag=%7B%22category%22%3A%22X%22%7D on the board URL.
            val uri = Uri.parse("https://top.baidu.com/board?platform=pc&tab=novel").buildUpon()
                .appendQueryParameter("tag", """{"category":"${name}"}""")
                .build()
                .toString()
            list.add(EvnoVoCategory(name, uri))

        }
        return list
    }
}
