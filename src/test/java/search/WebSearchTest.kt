/*
 * Runs the search activity, the book detail page and the rankings screen against the backend
 * replacement's sites, finding views by their shown text and tapping the nearest clickable
 * ancestor. Each site's results live in a FragmentSearchWeb nested in a top-level fragment of
 * ActivitySearch, looked up by its name argument. Results arrive asynchronously, so every check
 * follows a waitFor. Each next activity is built from the intent the previous tap started, and the
 * web reader's controller is kept in a field so teardown can stop it.
 */
package search

import android.view.View
import android.widget.TextView
import app.BackendSession
import app.BackendSession.shownTexts
import app.BackendSession.views
import app.BackendSession.waitFor
import app.api.ApiSwitch
import app.evnovo.EvnoVoBook
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.OpenBook
import com.frame.reader.ui.ActivityWebReader
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.bookstore.search.ActivitySearch
import com.mileno.book.common.drarator.rank.ActivityDraraTorRank
import com.mileno.book.common.home.ActivityHome
import drarator.ui.FragmentDraraTorRankWeb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import router.RouteBuilder

/**
 * The web-site book search (each site's tab, the detail page's 全网搜索) and the rankings' web charts, answered by the
 * backend replacement's search and chart sites (the tests' book.sites.url setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WebSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by the first test; null in tests that never open the reader, so teardown skips it.
     */
    private var reader: ActivityController<ActivityWebReader>? = null

    @Before
    fun logIn() = BackendSession.logIn("websearch${System.nanoTime()}@bookapp.local")

    @After
    fun closeAndLogOut() {
        reader?.pause()?.stop()?.destroy()
        BackendSession.closeScreens()
        BackendSession.logOut()
    }

    /** Taps the shown view saying [words] below [root], or the clickable view holding it. */
    private fun tap(root: View, words: String) {
        // first() throws if no shown TextView has exactly these words.
        var view: View? = views(root).first { it.isShown && (it as? TextView)?.text?.toString() == words }
        // Climbs parents until one handles clicks; if none does, view ends null and the !! below
        // fails.
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** The web results page of the site named [name] on [search]. */
    private fun site(search: ActivitySearch, name: String) = search.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentSearchWeb>()
        .firstOrNull { it.arguments?.getString("name") == name }

    /**
     * site returns null until a tab has created its fragment, and found turns that, or a missing
     * binding, into an empty list.
     */
    private fun found(page: FragmentSearchWeb?) = page?.binding?.llBooks?.let { shownTexts(it) }.orEmpty()

    @Test
    fun aHeldTitleIsFoundOnEachSiteAndReadsInTheWebReaderAnUnknownOneOnNone() {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        waitFor { "Store" in shownTexts(home.window.decorView) }
        tap(home.window.decorView, "Store")
        waitFor { home.findViewById<View>(R.id.iv_route)?.isShown == true }
        home.findViewById<View>(R.id.iv_route)!!.performClick()
        val search = Robolectric.buildActivity(ActivitySearch::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = search.window.decorView
        search.binding.etSearch.setText("星海拾光")
        search.binding.tvSearch.performClick()
        // The ordinary results are ready once a row starting with the author's name shows.
        waitFor { shownTexts(root).any { it.startsWith("沈北辰") } }
        for (name in listOf("Sogou", "360 Search", "Bing")) {
            tap(root, name)
            waitFor { "《星海拾光》" in found(site(search, name)) }
            assertTrue(name, "《星海拾光》" in found(site(search, name)))
            // the site's page is loaded with the User-Agent that its crawl sends
            assertEquals(name, site(search, name)!!.searcher.logger.summary, site(search, name)!!.binding.webView.settings.userAgentString)
        }

        // The found book opens in the web reader, which reads its first chapter from the book site.
        OpenBook.lastClickTime = 0
        // Bing's row for the title opens the web reader through the next started intent.
        tap(site(search, "Bing")!!.binding.llBooks, "《星海拾光》")
        reader = Robolectric.buildActivity(ActivityWebReader::class.java, shadowOf(app).nextStartedActivity).setup()
        val loader = reader!!.get().readerController
        // Polls the controller until its status equals 2; only then is currentPage read.
        waitFor { loader.status == 2 }
        assertTrue(loader.currentPage!!.pages.joinToString("").contains("拾光号是一艘老船"))

        // A title that no site holds: the site's page says that nothing was found.
        search.binding.etSearch.setText("无人写过的书")
        search.binding.tvSearch.performClick()
        val bing = site(search, "Bing")!!.binding
        // With no site holding the title, Bing's status line shows this message and its list stays
        // empty.
        waitFor { bing.tvStatus.text == "未找到可阅读站点！" }
        assertEquals("未找到可阅读站点！", bing.tvStatus.text.toString())
        assertEquals(emptyList<String>(), found(site(search, "Bing")))
    }

    @Test
    fun theDetailPagesWebSearchFindsTheBookOnTheFirstSite() {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_book_detail")
            .withString("id", "1007").navigate()
        val detail = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        waitFor { "雾港疑案" in shownTexts(detail.window.decorView) }
        tap(detail.window.decorView, "全网搜索")
        val search = Robolectric.buildActivity(ActivitySearch::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { "《雾港疑案》" in found(site(search, "Sogou")) }
        // Sogou's result lists the title followed by the book's address for id 1007, built from
        // the current API base URL.
        assertEquals(listOf("《雾港疑案》", ApiSwitch.getCurrentApi().baseUrl + "site/book/1007"), found(site(search, "Sogou")))
    }

    @Test
    fun eachWebChartListsItsBooksAndATapSearchesTheTitle() {
        val rank = Robolectric.buildActivity(ActivityDraraTorRank::class.java).setup().get()
        // Finds the chart fragment by siteName; single() fails if two charts share a name.
        fun chart(name: String) = rank.supportFragmentManager.fragments.filterIsInstance<FragmentDraraTorRankWeb>()
            .single { it.siteName == name }
        // Reads the EvnoVoBook items of the chart's current tab adapter, empty while that tab or
        // adapter is absent.
        fun books(name: String) = chart(name).webTabFragment?.adapter?.items?.filterIsInstance<EvnoVoBook>().orEmpty()
        for ((name, category, book) in listOf(Triple("百度风云榜", "都市", "长街灯火"), Triple("起点月票榜", "玄幻", "青锋问道"))) {
            tap(rank.window.decorView, name)
            // All categories first, the most read (Baidu) or the most tickets (Qidian) on top; then one category.
            waitFor { books(name).size == 8 }
            // Eight distinct names, so no book is repeated in the all-categories list.
            assertEquals(8, books(name).map { it.name }.toSet().size)
            val values = books(name).map { it.rank!!.toInt() }
            // Baidu's rank values must already be in descending order, Qidian's exactly 1 to 8 in
            // order; the chart name is the failure message.
            assertEquals(name, if (name == "百度风云榜") values.sortedDescending() else (1..8).toList(), values)
            tap(chart(name).requireView(), category)
            waitFor { books(name).map { it.name } == listOf(book) }
            assertEquals(listOf(book), books(name).map { it.name })
            tap(chart(name).requireView(), book)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(ActivitySearch::class.java.name, intent.component!!.className)
            // Tapping a chart book opens ActivitySearch with its title as the keyword extra.
            assertEquals(book, intent.getStringExtra("keyword"))
        }
    }
}
