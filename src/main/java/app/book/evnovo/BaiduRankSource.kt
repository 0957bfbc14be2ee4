/*
 * Fetches a ranking board page over HTTP, parses its HTML with Jsoup and turns it into category or
 * book entries. getCategories loads the fixed board URL and builds one category per child of a
 * matched element, each with a URL that carries the category name. getCategoryBooks loads that URL
 * and maps each matched card to a book. Both run the blocking call on the IO dispatcher and return
 * null on a missing body or any exception. openSearch passes a book name to the router's search
 * screen.
 */
package app.book.evnovo

import android.content.Context
import android.net.Uri

import okhttp3.Request
import org.jsoup.Jsoup

import core.AppContext as AppContextHolder
import router.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.lang.ref.WeakReference
import java.nio.charset.Charset

internal class BaiduRankSource : BookRankSource() {
    private companion object {
        private val charset: Charset = Charsets.UTF_8
    }

    /**
     * Returns null when no container matched. Otherwise it returns one book per matched card, even
     * when the card's fields are absent: a missing name becomes an empty string and the other
     * fields stay null.
     */
    private fun parseBooks(string: String): List<EvnoVoBook>? {
        val document = Jsoup.parse(string)
        val list = document.getElementsByClass("container-bg_lQ801")
        val element = list.firstOrNull()
        val elements = element?.getElementsByClass("category-wrap_iQLoo ")
        return elements?.let { books ->
            val ret = ArrayList<EvnoVoBook>()
            books.forEach { book ->
                val els2 = book.getElementsByClass("img-wrapper_29V76").firstOrNull()
                var el = els2?.let { wrapper ->
                    wrapper.getElementsByTag("img").firstOrNull()
                }
                val cover = el?.attr("src")
                el = book.getElementsByClass("hot-index_1Bl1a").firstOrNull()
                // Trimming every char at or below ' ' strips spaces and control characters from
                // both ends.
                val rank = el?.text()?.trim { it <= ' ' }

                el = book.getElementsByClass("").firstOrNull()
                val name = el?.text()?.trim { it <= ' ' }

                el = book.getElementsByClass("intro_1l0wp").firstOrNull()
                val author = el?.text()?.trim { it <= ' ' }

                el = book.getElementsByClass("c-single-text-ellipsis desc_3CTjT").firstOrNull()
                val intro = el?.text()?.trim { it <= ' ' }

                val item = EvnoVoBook(
                    name = name ?: "",
                    rank = rank,
                    cover = cover,
                    author = author,
                    intro = intro
                )

                ret.add(item)
            }

            ret
        }
    }

    /**
     * Returns null when no element matched; each child's trimmed text becomes both the title and
     * the key inside its URL.
     */
    private fun parseCategories(string: String): List<EvnoVoCategory>? {
        val document = Jsoup.parse(string)
        val element = document.getElementsByClass("").firstOrNull()
        val elements = element?.children()
        elements?.remove(element)

        return elements?.let { els ->
            val ret = ArrayList<EvnoVoCategory>()
            els.forEach { el ->
                val name = el.text().trim { it <= ' ' }
                // appendQueryParameter percent-encodes the JSON, so for a name such as abc the URL
                // ends with tag=%7B%22category%22%3A%22abc%22%7D.
                val uri = Uri.parse("https://top.baidu.com/board?platform=pc&tab=novel")
                    .buildUpon()
                    .appendQueryParameter("tag", "{\"category\":\"${name}\"}")
                    .build()
                    .toString()

                val item = EvnoVoCategory(
                    title = name,
                    url = uri
                )

                ret.add(item)
            }

            ret
        }
    }

    override suspend fun getCategories(): List<EvnoVoCategory>? =
        withContext(Dispatchers.IO) {
            try {
                val builder = Request.Builder()
                builder.url("https://top.baidu.com/board?platform=pc&tab=novel")
                val request = builder.build()

                // execute blocks until the response arrives, which is why this runs on the IO
                // dispatcher; the bytes are always decoded as UTF-8, whatever charset the response
                // declares.
                EvnoVoFactory.getHttpClient().newCall(request).execute().body?.let { responseBody ->
                    val bytes = responseBody.bytes()
                    parseCategories(String(bytes, charset))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }

    /**
     * Pages above 1 return an empty list without any request; every other page number fetches the
     * same category URL.
     */
    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? =
        if (page > 1) emptyList() else withContext(Dispatchers.IO) {
            try {
                val builder = Request.Builder()
                builder.url(category.url)
                val request = builder.build()

                EvnoVoFactory.getHttpClient().newCall(request).execute().body?.let { responseBody ->
                    val bytes = responseBody.bytes()
                    parseBooks(String(bytes, charset))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }

    /**
     * The context argument is not used: the route gets the application context in a weak
     * reference, and the keyword may be empty when parsing found no name.
     */
    override fun openSearch(context: Context, book: EvnoVoBook) {
        val builder = Router.Builder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/book_search")
        builder.param("channel", "1")
        builder.param("keyword", book.name)
        builder.navigate()
    }
}
