/*
 * Serves Qidian rank pages. Categories are a fixed list of rank URLs. getCategoryBooks appends a
 * year, month and page segment to the chosen URL, downloads it on the IO dispatcher and scrapes
 * the rank list with Jsoup. The month comes from the ServerTime clock once it has been synced, and
 * from the device clock before that. Failures yield null, and openSearch sends the book name to
 * the in-app search route.
 */
package app.rank

import android.content.Context
import android.os.SystemClock
import app.net.ServerTime
import app.router3.AppHolder
import app.router3.Request
import app.evnovo.EvnoVoBook
import app.evnovo.EvnoVoCategory
import okhttp3.Request as HttpRequest
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

class QidianRank : RankSite() {

    override suspend fun getCategories(): List<EvnoVoCategory>? {
        // No request is made here; the first entry is the rank URL without a channel segment, and
        // the others add one.
        return listOf(
            EvnoVoCategory("全部分类", "https://www.qidian.com/rank/yuepiao"),
            EvnoVoCategory("玄幻", "https://www.qidian.com/rank/yuepiao/chn21"),
            EvnoVoCategory("奇幻", "https://www.qidian.com/rank/yuepiao/chn1"),
            EvnoVoCategory("武侠", "https://www.qidian.com/rank/yuepiao/chn2"),
            EvnoVoCategory("仙侠", "https://www.qidian.com/rank/yuepiao/chn22"),
            EvnoVoCategory("都市", "https://www.qidian.com/rank/yuepiao/chn4"),
            EvnoVoCategory("现实", "https://www.qidian.com/rank/yuepiao/chn15"),
            EvnoVoCategory("军事", "https://www.qidian.com/rank/yuepiao/chn6"),
            EvnoVoCategory("历史", "https://www.qidian.com/rank/yuepiao/chn5"),
            EvnoVoCategory("游戏", "https://www.qidian.com/rank/yuepiao/chn7"),
            EvnoVoCategory("体育", "https://www.qidian.com/rank/yuepiao/chn8"),
            EvnoVoCategory("科幻", "https://www.qidian.com/rank/yuepiao/chn9"),
            EvnoVoCategory("诸天无限", "https://www.qidian.com/rank/yuepiao/chn20109"),
            EvnoVoCategory("悬疑", "https://www.qidian.com/rank/yuepiao/chn10"),
            EvnoVoCategory("轻小说", "https://www.qidian.com/rank/yuepiao/chn12"),
            EvnoVoCategory("VIP新作", "https://www.qidian.com/rank/yuepiao/chn0"),
        )
    }

    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? {
        // server-synchronised clock, falling back to the device clock when not synced
        val serverTime = ServerTime.serverTimeMillis
        val now = if (serverTime > 0L) {
            // Elapsed realtime since the sync is added to the server time captured at that sync.
            // For example, server time 1,000,000 ms synced at elapsed 500 ms and read at elapsed
            // 800 ms gives 1,000,300 ms, and the result does not move if the device clock is
            // changed.
            SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
        } else {
            System.currentTimeMillis()
        }
        val arr = dateFormat.format(Date(now)).split("-")
        // The yyyy-MM text splits into year and month, so page 2 builds a segment of the form
        // year<yyyy>-month<MM>-page2, which is appended after a slash to the category URL.
        val s = "year${arr.getOrNull(0)}-month${arr.getOrNull(1)}-page${page}"
        return withContext(Dispatchers.IO) {
            try {
                val request = HttpRequest.Builder().url("${category.url}/${s}").build()
                // The body stream is handed straight to Jsoup, which decodes it as UTF-8.
                val str = RankingHub.httpClient.newCall(request).execute().body!!.byteStream()
                parseBooks(str)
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
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    }

    private fun parseBooks(str: InputStream): List<EvnoVoBook>? {
        val doc = Jsoup.parse(str, "UTF-8", "")
        val element = doc.getElementsByClass("rank-view-list").firstOrNull()
        val attr = element?.getElementsByTag("li")
        if (attr == null) return null

        val books = ArrayList<EvnoVoBook>()
        for (li in attr) {
            val imgBox = li.getElementsByClass("book-img-box").firstOrNull()
            val img = imgBox?.getElementsByTag("img")?.firstOrNull()
            var url = img?.attr("src")
            if (url != null) {
                url = "https:$url"
            }
            val ranking = imgBox?.getElementsByClass("rank-tag")?.firstOrNull()?.text()
            val midInfo = li.getElementsByClass("book-mid-info").firstOrNull()
            // Entries without a book-mid-info block or an h2 title are skipped, so the result can
            // be shorter than the number of li items; the other fields may stay null.
            if (midInfo == null) continue
            val name = midInfo.getElementsByTag("h2").firstOrNull()?.text()
            if (name == null) {
                continue
            }
            val author = midInfo.getElementsByClass("author").firstOrNull()?.getElementsByClass("name")
                ?.firstOrNull()?.text()
            val intro = midInfo.getElementsByClass("intro").firstOrNull()?.text()
            books.add(EvnoVoBook(name, ranking, author, intro, url))
        }
        return books
    }
}
