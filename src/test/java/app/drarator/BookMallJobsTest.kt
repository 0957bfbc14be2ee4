/*
 * Walks the book mall screens as a user would: the home mall tab and its channels, a section's
 * more list, and the finished, new and hot book pages. It also covers the rankings, a category's
 * detail page and the reader rankings. Before each test, setUp marks the app debuggable,
 * reinitialises the router, points CacheUrl at the current API and logs out any earlier user;
 * tests that need a user log one in themselves. Routed pages open through /app/bind_fragment with
 * string extras and are hosted in a FragmentContainerBizActivity built from the started intent.
 * Views are found by their shown text and tapped on the nearest clickable ancestor.
 */
package app.drarator

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.BackendSession
import app.BackendSession.waitFor
import app.api.ApiSwitch
import app.bookrank.BookShuYouRank
import app.cache3.CacheUrl
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import app.valneren.ShadowNativeEngine
import book.view.ClickableItemProvider
import book.view.SubtitleProvider
import com.google.android.material.tabs.TabLayout
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.drarator.category.ActivityDraraTorFenLei
import com.mileno.book.common.drarator.rank.ActivityDraraTorRank
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.http.parseEmpty
import core.AppContext
import detail.model.BookInfo
import drarator.category.CategoryDetailFragment
import drarator.ui.FragmentDraraTorRankTab
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import router.RouteBuilder
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import java.time.Duration

/** The book mall's jobs, each from the screen the app opens it on, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class BookMallJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The OR keeps the existing flags and adds only the debuggable one.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        // Resetting initialized first makes initialize run again for this test's application.
        RouterInitializer().initialize(app)
        AppContext.application = app
        // Requests made by the tests themselves, such as the ticket gift, use this base URL.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        BackendSession.logOut() // whatever user an earlier test left logged in
    }

    /**
     * Only the screens are closed here; logging out is left to setUp and to the tests.
     */
    @After
    fun closeScreens() = BackendSession.closeScreens()

    /**
     * Flattens the view tree in pre-order, with each view before its descendants.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Matches the whole text exactly, and only on views whose isShown is true, so hidden copies of
     * the same text are skipped.
     */
    private fun View.shownText(text: String) = all().firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** A tap on the shown text, where a person's finger lands (once the page's loads have ended): on it or the nearest clickable view holding it. */
    private fun View.tap(text: String) {
        BackendSession.settle()
        var view: View? = shownText(text)!!
        // Climbs the parents from the matched text until one has a click listener; if none does,
        // the !! below fails the test.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent)
        .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * put adds each pair as an extra; navigate starts the intent, and nextStartedActivity then
     * hands it to the host.
     */
    private fun open(route: String, vararg extras: Pair<String, String>) = host(RouteBuilder.create("/app/bind_fragment").run {
        postcard?.withString("KEY_FRAGMENT", route)
        extras.forEach { put(it.first, it.second) }
        navigate()
        shadowOf(app).nextStartedActivity
    })

    /**
     * Keeps only BookInfo items, dropping headings and other rows, and returns their names in list
     * order.
     */
    private fun names(items: List<Any>) = items.filterIsInstance<BookInfo>().map { it.name }

    @Test
    fun theMallTabShowsItsSectionsAndChannelsAndItsIconsOpenTheirPages() {
        BackendSession.logIn("mall.reader.${System.nanoTime()}@bookapp.local")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // The home activity is built without an intent; clicking the tab item's root switches to
        // the mall.
        home.tabItems[HomeTab.BookMallTab]!!.root.performClick()
        val mall = home.supportFragmentManager.fragments.filterIsInstance<DraraTorFragment>().single()
        // Channels are told apart by cityId; first throws if that channel has not been created
        // yet.
        fun channel(id: String) = mall.childFragmentManager.fragments.filterIsInstance<app.drarator.ui.DraraTorFragment>()
            .first { it.cityId == id }
        fun sections(id: String) = channel(id).getAdapter().items.mapNotNull { (it as? app.drarator.tab.DraraTorTabRecommentMoudleData)?.title }
        // Three channel fragments and both of channel 1's sections must exist before the scroll
        // checks.
        waitFor { mall.childFragmentManager.fragments.size >= 3 && sections("1").size == 2 }
        // The sections that v1/recomment_list sends show under their titles as the list scrolls to them.
        val list = channel("1").viewBinding.rvItems
        for (title in listOf("主编力荐", "热门收藏")) {
            // Scrolling the section's item to the top lays it out, so its title view exists and
            // can be found while shown.
            val index = channel("1").getAdapter().items.indexOfFirst { (it as? app.drarator.tab.DraraTorTabRecommentMoudleData)?.title == title }
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(title, list.shownText(title) != null)
        }
        // The girls' channel, tapped where its title shows, loads its own sections.
        val girls = mall.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!
        // Tab index 2 is paired with cityId 3 in the sections check below.
        girls.view.performClick()
        waitFor { sections("3").firstOrNull() == "女生热读" }
        assertEquals(listOf("女生热读", "新书上架"), sections("3"))
        // The nav icon opens the check-in page.
        mall.requireView().findViewById<View>(R.id.iv_nav).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // peek waits without consuming the intent, then next takes it; the route arrives as a Uri
        // extra whose path is checked.
        val sign = shadowOf(app).nextStartedActivity.getParcelableExtra<android.net.Uri>("crouter_key_fragment_uri")
        assertEquals("/app/fragment_to_sign", sign?.path)
    }

    @Test
    fun aSectionsMoreListsAllTheBooksItRanks() {
        // As a section's "more" opens it (ClickDispatchListener 2): the editor's choice ranks every book.
        val host = open("/app/fragment_article_list", "id" to "101", "type" to "1", "title" to "主编力荐")
        val page = host.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().single()
        waitFor { names(page.adapter.items).isNotEmpty() }
        // The test expects all eight ranked books to be listed.
        assertEquals(8, names(page.adapter.items).size)
        // The title extra must show somewhere in the host window.
        assertTrue(host.window.decorView.shownText("主编力荐") != null)
    }

    @Test
    fun theFinishedBooksPageListsEachReadershipsFinishedBooksUnderItsHeading() {
        val host = open("/app/fragment_book_wanjie")
        val page = host.supportFragmentManager.fragments.filterIsInstance<WanJieFragment>().single()
        waitFor { page.adapter.items.isNotEmpty() }
        val items = page.adapter.items.toList()
        // The headings must come in the order 1, then 2.
        assertEquals(listOf("1", "2"), items.filterIsInstance<ClickableItemProvider.Data>().map { it.sex })
        var sex = ""
        for (item in items) {
            // sex follows the heading last seen, so each book must match the heading above it and
            // have finish_type 1.
            if (item is ClickableItemProvider.Data) sex = item.sex
            else assertTrue(item is BookInfo && item.sex == sex && item.finish_type == "1")
        }
    }

    @Test
    fun theNewBooksPageListsTheNewestBooksUnderAHeadingThatCountsThem() {
        val host = open("/app/fragment_book_new_latest")
        val page = host.supportFragmentManager.fragments.filterIsInstance<BookNewLatestFragment>().single()
        waitFor { page.adapter.items.isNotEmpty() }
        val heading = page.adapter.items[0] as SubtitleProvider.Data
        val books = page.adapter.items.drop(1).takeWhile { it is BookInfo }
        // The books are the run of BookInfo items right after the heading, ending at the first
        // item of another type; five such books would need the count to read 5.
        assertEquals(books.size.toString(), heading.count)
        assertEquals("长街灯火", (books.first() as BookInfo).name)
    }

    @Test
    fun theHotBooksPageListsEveryBook() {
        val host = open("/app/fragment_book_city_hot_top")
        val page = host.supportFragmentManager.fragments.filterIsInstance<HotTopFragment>().single()
        waitFor { names(page.adapter.items).isNotEmpty() }
        assertEquals(8, names(page.adapter.items).size)
    }

    @Test
    fun theRankingListsTheBooksOfTheTappedCategoryAndReadership() {
        val rank = Robolectric.buildActivity(ActivityDraraTorRank::class.java).setup().get()
        // Rank tabs live in the child managers of the activity's fragments, so both levels are
        // flattened and each tab is picked by its sex argument.
        fun tab(sex: Int) = rank.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FragmentDraraTorRankTab>().single { it.arguments?.getInt("sex") == sex }
        // The readership's first category is chosen as the page opens; then the city one is tapped.
        waitFor { names(tab(1).adapter.items).isNotEmpty() && tab(1).requireView().shownText("都市") != null }
        // The categories come twice, what is at hand and then the network's 100 ms on, each choosing the first again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Tapping only after that second load stops its reselection of the first category from
        // overriding the tap.
        tab(1).requireView().tap("都市")
        waitFor { names(tab(1).adapter.items) == listOf("长街灯火") }
        assertEquals(listOf("长街灯火"), names(tab(1).adapter.items))
        // The female readership lists its own categories' books, a category tapped again too (its cached page
        // first, then the full ranking from page 1).
        rank.window.decorView.tap("Female")
        // After the readership switch, tab 2 lists a single book before any of its categories is
        // tapped.
        waitFor { names(tab(2).adapter.items) == listOf("春山可望") }
        tab(2).requireView().tap("现言")
        // The second category lists two books.
        waitFor { names(tab(2).adapter.items).size == 2 }
        tab(2).requireView().tap("古言")
        // A condition that never holds makes waitFor use its whole 2_000 limit, letting late loads
        // land before the check.
        waitFor(2_000) { false }
        // The final list must be the tapped category's single book, not something left over from
        // the previous category.
        assertEquals(listOf("春山可望"), names(tab(2).adapter.items))
    }

    @Test
    fun aTappedCategoryListsItsBooksByTheChosenState() {
        val categories = Robolectric.buildActivity(ActivityDraraTorFenLei::class.java).setup().get()
        waitFor { categories.window.decorView.shownText("都市") != null }
        categories.window.decorView.tap("都市")
        // The category grid starts the detail page as a new activity, so the started intent is
        // hosted the way a routed page is.
        val host = host(shadowOf(app).nextStartedActivity)
        val page = host.supportFragmentManager.fragments.filterIsInstance<CategoryDetailFragment>().single()
        waitFor { names(page.adapter.items).isNotEmpty() }
        assertEquals(listOf("长街灯火"), names(page.adapter.items))
        // Finished city books: there are none, and the page says so in place of the list; all states list it again.
        val empty = app.getString(R.string.xb_empty)
        host.findViewById<View>(R.id.i).performClick()
        // Waits for the empty text to show; the book must then no longer be shown.
        waitFor { host.window.decorView.shownText(empty) != null }
        assertTrue(host.window.decorView.shownText("长街灯火") == null)
        host.findViewById<View>(R.id.h).performClick()
        // Both conditions are awaited together: the empty text is gone and the book shows again.
        waitFor { host.window.decorView.shownText(empty) == null && host.window.decorView.shownText("长街灯火") != null }
        assertTrue(host.window.decorView.shownText(empty) == null && host.window.decorView.shownText("长街灯火") != null)
    }

    @Test
    fun theReaderRankingsListTheGiversOfEachReadership() {
        BackendSession.logIn("rich.reader.${System.nanoTime()}@bookapp.local")
        // This fresh account's uuid is the key the ranking rows are matched by.
        val me = UserCenter.userInfoLiveData.value!!.uuid
        runBlocking {
            UserApi.updateInfo("sex", "1").await()
            // Sex is set to 1 before the gift is made, and signIn supplies the tickets the gift
            // spends.
            UserApiService.service().signIn()
            // A bunch of flowers (10 tickets) for a book.
            RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/ticket_book").addQuery("book_main_id", "1001")
                .addQuery("gift_id", "2").addQuery("type", "0").parseEmpty().await()
        }
        val host = open("/app/fragment_book_shuyou")
        val page = host.supportFragmentManager.fragments.filterIsInstance<BookShuYouFragment>().single()
        // Counts only BookShuYouRank rows and skips the other adapter items.
        fun ranked() = page.getListAdapter().items.filterIsInstance<BookShuYouRank>()
        waitFor { ranked().any { it.uuid == me } }
        // jia_ticket must equal the 10 tickets given; single fails if the user appears twice.
        assertEquals("10", ranked().single { it.uuid == me }.jia_ticket)
        // Among the female readers the male giver is not ranked: none has given yet, and the page says so.
        host.window.decorView.tap("Female")
        // textView1 must show the string for the raw resource id while the refresh layout is
        // hidden.
        waitFor { !page.viewBinding.swipeRefresh.isShown && page.viewBinding.textView1.text == app.getString(2131755568) }
        assertTrue(page.viewBinding.textView1.isShown && !page.viewBinding.swipeRefresh.isShown)
        // Ends this user's session, since the @After method only closes the screens.
        BackendSession.logOut()
    }
}
