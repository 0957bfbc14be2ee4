/*
 * Opens find-tab pages through the router's fragment host and checks two behaviours that depend on
 * the backend. Before each test, setUp marks the app debuggable, runs the router setup again and
 * points CacheUrl at the current API. Each route is opened through /app/bind_fragment, and the
 * intent it starts is replayed into a FragmentContainerBizActivity built by Robolectric. The
 * review test creates, comments on and finally deletes the reader's own review.
 */
package app.bookfind

import app.valneren.ShadowNativeEngine
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.http.parseEmpty
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import rxhttp.cache.post

/**
 * The book mall's hot-read and article lists and the find tab's best-recommend list and recommend send page, opened
 * by their routes; all are load pages, whose creation runs the app's native check, which refuses them here. The
 * hot-read list's request and the review detail page run against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FindRoutedPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The or keeps the application's other flags and adds the debuggable one.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Cleared before initialize() so the router's setup is not skipped because an earlier test
        // in the same process already ran it.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        AppContext.application = app
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theFindPagesOpenByTheirRoutesInTheRouteHost() {
        for (route in listOf("/app/fragment_book_city_hot_top", "/app/fragment_article_list",
                "/app/fragment_best_recommend_book_list", "/app/fragment_send_recommend_book")) {
            // Under Robolectric, navigation only records the started intent; the next line takes
            // that intent and builds the host from it. Each page is given id 1.
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).withString("id", "1").navigate()
            val intent = shadowOf(app).nextStartedActivity
            val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
            // The route is the failure message, so a failure names the page that did not reach the
            // resumed state.
            assertTrue(route, host.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.isResumed)
        }
    }

    @Test
    fun theHotReadListPutsTheBookMostOpenedFromSearchFirst() = runBlocking {
        val before = BookStoreApi.searchHotBook().await().list!!
        // The last book is picked so that its move to the head of the list shows the two clicks
        // were counted.
        val last = before.last().bookId!!
        repeat(2) {
            RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/search_book_click").addQuery("book_main_id", last)
                .parseEmpty().await()
        }
        assertEquals(last, BookStoreApi.searchHotBook().await().list!!.first().bookId)
    }

    @Test
    fun theReviewDetailShowsTheReviewAndItsComments() {
        // A fresh address on each run gives a new reader, so isCurrentUser matches only the review
        // posted by this run.
        BackendSession.logIn("review.reader.${System.nanoTime()}@bookapp.local")
        // The reader's own review, which no earlier run has commented on; it is deleted at the end, so the book keeps
        // only the reviews it had.
        val review = runBlocking {
            RxHttpManager.post(CacheUrl.baseUrl + "v1/book_read/book_comment").addQuery("book_main_id", "1003")
                .addQuery("star", 10).addQuery("content", "修表铺那一章写得真好").parseEmpty().await()
            BookFindApi.bookSaysList("1003", hasUpdate = true)!!.first { UserCenter.isCurrentUser(it.userInfo?.uuid) }
        }
        // From here on the review exists, so the finally block deletes it and logs out even when
        // an assertion fails.
        try {
            runBlocking { BookFindApi.addComment(review.saysId, null, "修表铺那章我也看哭了").await() }
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_book_find_comment_detail")
                .withString("id", review.saysId).navigate()
            // The looper is idled once after setup so that posted work runs before the list is
            // read.
            val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
                .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
            val list = host.findViewById<SwipeRecyclerView>(R.id.recycler_view)
            // Polls until the review and its comment are both in the adapter; the exact count of 2
            // below then fails on any extra item.
            waitFor { (list.originAdapter?.itemCount ?: 0) >= 2 }
            // The review heads the list, its comment follows; the bar counts the comment.
            assertEquals(2, list.originAdapter!!.itemCount)
            assertEquals("1", host.findViewById<TextView>(R.id.time_text).text.toString())
        } finally {
            // Deletes by the same says id that the comment and the detail page were given.
            runBlocking { RxHttpManager.post(CacheUrl.baseUrl + "v1/says/delete_says").addQuery("says_id", review.saysId!!).parseEmpty().await() }
            BackendSession.logOut()
        }
    }
}
