/*
 * Saves one LocalBookReadHistory row through LitePal and opens home, then picks the tab labelled
 * with the read-history string. The row must show its last chapter. Tapping the row must start the
 * book detail route for that book id, and the clear button must empty both the table and the list.
 */
package app.readhistory

import android.view.View
import android.widget.TextView
import app.BackendSession
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.views
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.cache.LocalBookReadHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shelf's history tab: a book read before is listed, opens its book page again, and the history clears. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FragmentReadHistoryTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aReadBookOpensAgainAndTheHistoryClears() {
        // What the reader stores when a book is left (ActivityWebReader's and the net reader's history row).
        LocalBookReadHistory("1001", "星海拾光", "", "第二章 远航", "2024-05-01 10:00:00").save()
        val home = openHome()
        (views(home).first { (it as? TextView)?.text == home.getString(R.string.read_history) }.parent as View).performClick()
        // The list loads after the tab is chosen, so the test settles for 2500 before looking for
        // the row.
        settle(2500)
        assertTrue(shows(home, "已读至：第二章 远航"))

        tap(home, R.id.click_area)
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The detail page is a fragment route: the started intent carries its uri under
        // crouter_key_fragment_uri and the book id under id.
        assertEquals("/app/fragment_book_detail", detail.extras!!.get("crouter_key_fragment_uri").toString())
        assertEquals("1001", detail.getStringExtra("id"))

        tap(home, R.id.tv_clear)
        // Clearing is checked in the database as well as on screen.
        assertEquals(0, LitePal.count(LocalBookReadHistory::class.java))
        assertFalse(shows(home, "已读至：第二章 远航"))
    }
}
