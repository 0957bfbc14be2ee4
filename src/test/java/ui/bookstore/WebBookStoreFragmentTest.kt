package ui.bookstore

import android.view.View
import android.widget.TextView
import app.BackendSession
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.ShelfScreens.views
import app.cache3.CacheWebBookStore
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shelf's web-book tab: a web book added from a search is listed, and removed after it is ticked in manage mode. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WebBookStoreFragmentTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aWebBookIsListedTickedAndRemoved() {
        val home = openHome()
        // What the web search's add-to-shelf button stores.
        assertTrue(runBlocking { CacheWebBookStore.addBookInStore(WebBookBean("web-1", "网文一号", "", "http://127.0.0.1/book/1")) })
        (views(home).first { (it as? TextView)?.text == home.getString(R.string.bookstore_web) }.parent as View).performClick()
        settle(2500)
        assertTrue(shows(home, "网文一号"))

        tap(home, R.id.tv_edit)
        tap(home, R.id.tv_move) // nothing ticked yet: a hint, nothing removed
        assertTrue(shows(home, "网文一号"))
        assertFalse(shows(home, home.getString(R.string.xb_confirm)))
        tap(home, "网文一号")
        assertTrue(view<View>(home, R.id.giv_select).let { it.isSelected && it.height > 0 }) // its mark shows it ticked
        tap(home, R.id.tv_move)
        tap(home, home.getString(R.string.xb_confirm))
        settle()
        assertFalse(shows(home, "网文一号"))
        assertFalse(runBlocking { CacheWebBookStore.hasBookInStore("web-1") })
    }
}
