/*
 * Supplies a fixed list of categories, fetches one page of ranked novels per category from a 360
 * search data endpoint, and scrapes the returned HTML into book entries. getCategoryBooks builds
 * the query, runs the call on the IO dispatcher with the shared client, decodes the body as UTF-8
 * and hands it to parseBooks. A null result means the request failed or there was no usable list,
 * while an empty list means the list was found but held no named books. openSearch sends a chosen
 * book's name to the in-app book search.
 */
package app.book.evnovo

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import core.AppContext as AppContextHolder
import router.RouteBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 360排行
 */
class Qihu360Rank : BookRankSource() {

    /**
     * Every url is empty; only the title reaches the request, where it is used as the type filter,
     * and "全部" is sent the same way.
     */
    override suspend fun getCategories(): List<EvnoVoCategory> {
        return listOf(
            EvnoVoCategory("全部", ""),
            EvnoVoCategory("玄幻", ""),
            EvnoVoCategory("穿越", ""),
            EvnoVoCategory("历史", ""),
            EvnoVoCategory("军事", ""),
            EvnoVoCategory("武侠", ""),
            EvnoVoCategory("仙侠", ""),
            EvnoVoCategory("科幻", ""),
            EvnoVoCategory("灵异", ""),
            EvnoVoCategory("黑道", ""),
            EvnoVoCategory("悬疑", "")
        )
    }

    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? {
        return withContext(Dispatchers.IO) {
            try {
                val urlBuilder = "https://open.onebox.so.com/dataApi".toHttpUrl().newBuilder()
                urlBuilder.addQueryParameter("query", "小说排行榜")
                urlBuilder.addQueryParameter("url", "小说排行榜")
                // For category 玄幻 on page 2 this sends "type:玄幻|status:全部|limit:8|page:2", so the
                // page number and the eight-item limit both travel inside this one parameter.
                urlBuilder.addQueryParameter("addInfo", "type:${category.title}|status:全部|limit:8|page:$page")
                urlBuilder.addQueryParameter("num", "1")
                urlBuilder.addQueryParameter("type", "relation_novel")
                urlBuilder.addQueryParameter("src", "onebox")
                urlBuilder.addQueryParameter("tpl", "1")
                // The current time in milliseconds makes every request URL different, even for the
                // same category and page.
                urlBuilder.addQueryParameter("_", System.currentTimeMillis().toString())
                val url = urlBuilder.build()

                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = EvnoVoFactory.getHttpClient().newCall(request)
                // execute blocks the thread, which is why the whole call runs inside
                // withContext(Dispatchers.IO).
                val body = response.execute().body
                if (body != null) {
                    val data = body.bytes()
                    parseBooks(String(data, Charsets.UTF_8))
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun parseBooks(html: String): List<EvnoVoBook>? {
        // Only the first ul in the page is read, and a page without one yields null.
        val ul = Jsoup.parse(html).getElementsByTag("ul").firstOrNull() ?: return null
        val list = ArrayList<EvnoVoBook>()

        for (li in ul.getElementsByTag("li")) {
            val p = li.getElementsByTag("p").firstOrNull()
            val a = p?.getElementsByTag("a")?.firstOrNull()
            // A li with no p, or no link inside its first p, is skipped, so the link text is what
            // makes a row count as a book.
            val name = a?.text() ?: continue
            // The author comes from the first span in the same p, and it stays null when that span
            // is missing.
            val author = p?.getElementsByTag("span")?.firstOrNull()?.text()
            val image = li.getElementsByTag("img").firstOrNull()
            val cover = image?.attr("src")
            list.add(
                EvnoVoBook(
                    name = name,
                    author = author,
                    cover = cover
                )
            )
        }
        return list
    }

    /**
     * The route is built on the application context, held in a WeakReference, and sends channel 2
     * with the book name as the keyword.
     */
    override fun openSearch(context: Context, book: EvnoVoBook) {
        RouteBuilder.RouteBuilderBuilder().apply {
            this.context = WeakReference(AppContextHolder.application)
            path("/app/book_search")
            put("channel", "2")
            put("keyword", book.name)
        }.navigate()
    }
}
