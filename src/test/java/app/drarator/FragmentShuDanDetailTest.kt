/*
 * Opens the book list page the way the app does, through the bind_fragment route with the list's
 * id and title, and checks what it shows once the backend replacement has answered. navigate only
 * records a started intent; the test takes it from the shadow application and builds
 * FragmentContainerBizActivity from it, so the page runs inside its real host. The books arrive
 * asynchronously, so the test polls the list's adapter before it reads any row.
 */
package app.drarator

import app.BackendSession
import app.valneren.ShadowNativeEngine
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** A book list of the book mall opened as a page: its text and its books from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FragmentShuDanDetailTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun bookListPageShowsItsTextAndBooks() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        AppContext.application = app
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        RouteBuilder.create("/app/bind_fragment").apply {
            // KEY_FRAGMENT names the route of the page the host shows; id and title go along as
            // that page's arguments.
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_shudan_detail")
            put("id", "1")
            put("title", "一口气读完的完本")
        }.navigate()
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        val books = host.findViewById<RecyclerView>(R.id.recycler_view)
        // Polls for up to 10,000 ms. Each round runs what is queued on the main looper and sleeps
        // 10 ms so the backend's answer can land, and the loop stops as soon as the adapter holds
        // any item. If time runs out, the count stays 0 and the assertion below fails.
        val end = System.currentTimeMillis() + 10_000
        while ((books.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(3, books.adapter!!.itemCount)
        // The books show as rows, the first under the list's text.
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt(0) is the first row that has been laid out. The idle just above lets the list
        // lay out after the item count was reached.
        val first = books.getChildAt(0) as android.view.ViewGroup
        assertTrue(first.isShown && first.findViewById<TextView>(R.id.tv_title).text.toString() == "青锋问道")
        assertTrue(host.findViewById<TextView>(R.id.title_view).text.contains("精选完结作品"))
    }
}
