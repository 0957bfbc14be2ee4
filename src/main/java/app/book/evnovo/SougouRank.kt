/*
 * Supplies eight fixed categories, fetches novels for a category from a Sogou novel API, and reads
 * them from the XML-like markup it returns. getCategoryBooks answers only page 1, runs the request
 * on the IO dispatcher with the shared client, decodes the bytes as GBK, and passes the text to
 * parseNovels. Null means a failed request, a missing body or no display element, while an empty
 * list means a later page or a display with no named novel. openSearch hands the book name to the
 * in-app book search on channel 3.
 */
package app.book.evnovo

import android.content.Context
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import core.AppContext as AppContextHolder
import router.RouteBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 搜狗排行
 */
class SougouRank : BookRankSource() {
    companion object {
        // The response body is GBK encoded
        private val CHARSET = Charset.forName("GBK")
    }

    /**
     * Unlike the 360 source there is no "全部" entry, and the empty urls are not used in the
     * request.
     */
    override suspend fun getCategories(): List<EvnoVoCategory> {
        return listOf(
            EvnoVoCategory("玄幻", ""),
            EvnoVoCategory("穿越", ""),
            EvnoVoCategory("历史", ""),
            EvnoVoCategory("军事", ""),
            EvnoVoCategory("武侠", ""),
            EvnoVoCategory("仙侠", ""),
            EvnoVoCategory("科幻", ""),
            EvnoVoCategory("灵异", ""),
        )
    }

    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? {
        // Only the first page has results
        if (page > 1) {
            // Later pages return an empty list rather than null, so a caller can tell the end of
            // the results from a failure.
            return listOf()
        }
        return withContext(Dispatchers.IO) {
            try {
                val urlBuilder = "http://k.sogou.com/api/vr/v2/vr4type".toHttpUrl().newBuilder()
                // The category title is followed by 小说, so 玄幻 becomes the query "玄幻小说".
                urlBuilder.addQueryParameter("query", "${category.title}小说")
                urlBuilder.addQueryParameter("queryfrom", "web")
                urlBuilder.addQueryParameter("isSogoDomain", "0")
                val url = urlBuilder.build()

                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = EvnoVoFactory.getHttpClient().newCall(request)
                val body = response.execute().body
                if (body != null) {
                    val data = body.bytes()
                    parseNovels(String(data, CHARSET))
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun parseNovels(html: String): List<EvnoVoBook>? {
        // Jsoup parses the markup as HTML, and only the first display element is read.
        val display = Jsoup.parse(html).getElementsByTag("display").firstOrNull() ?: return null
        val list = ArrayList<EvnoVoBook>()

        for (novel in display.getElementsByTag("novel")) {
            // attr returns an empty string for a missing attribute, so novels without a name are
            // skipped.
            val name = novel.attr("name").takeIf { it.isNotEmpty() } ?: continue
            // Author, intro and cover become empty strings rather than null when their attributes
            // are absent.
            val author = novel.attr("author")
            val intro = novel.attr("content")
            val cover = novel.attr("iconaddress")
            list.add(
                EvnoVoBook(
                    name = name,
                    author = author,
                    intro = intro,
                    cover = cover
                )
            )
        }

        return list
    }

    /**
     * The route runs on the application context held in a WeakReference, and the book name is sent
     * as the keyword.
     */
    override fun openSearch(context: Context, book: EvnoVoBook) {
        RouteBuilder.RouteBuilderBuilder().apply {
            this.context = WeakReference(AppContextHolder.application)
            path("/app/book_search")
            put("channel", "3")
            put("keyword", book.name)
        }.navigate()
    }
}
