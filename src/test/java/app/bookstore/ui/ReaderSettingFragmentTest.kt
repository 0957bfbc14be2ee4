/*
 * Opens the shelf display settings from home's menu, changes them, and delivers the page's result
 * to home by hand. The test then checks that the shelf's layout follows. The settings are stored
 * through CacheStores.homeV1, and stored() reads them back to show that a change is saved before
 * the page closes. The @Before hook stores the defaults so that each test starts from the same
 * state.
 */
package app.bookstore.ui

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import app.BackendSession
import app.BackendSession.waitFor
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.ShelfScreens.views
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shelf's display settings, opened from the shelf tab's menu: a change reaches the shelf when the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ReaderSettingFragmentTest {
    @Before
    fun defaults() = BookStoreDisplayType().saveDisplayType() // the shelf's defaults, whatever an earlier test stored

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * This is the key under which the display type is stored in homeV1.
     */
    private fun stored() = CacheStores.homeV1.getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java)

    @Test
    fun theSecondLayoutAndNoGuessCardReachTheShelf() {
        val home = openHome("1001", "1002")
        // The guess-you-like card shows under the default settings.
        assertEquals(View.VISIBLE, view<View>(home, R.id.guess_like).visibility)
        tap(home, R.id.v_message)
        tap(home, home.getString(R.string.shelf_display_settings))
        // Peeking leaves the intent queued for next(), which takes it from the queue. The intent
        // is still needed to deliver the result.
        val intent = shadowOf(home).peekNextStartedActivityForResult().intent
        val settings = next(home)

        tap(settings, R.id.img_two)
        view<CheckBox>(settings, R.id.cb_show_like_book).isChecked = false
        // The checkbox change is saved at once, before the page closes.
        waitFor { stored()?.isShowLikeBook() == false }
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
        // Robolectric does not pass a finished activity's result back to its caller, so it is
        // delivered here.
        shadowOf(home).receiveResult(intent, shadowOf(settings).resultCode, null)

        waitFor { views(home).any { it.id == R.id.author_text } }
        // In the second layout, neither the guess card nor fl_one is shown.
        assertTrue(views(home).none { it.id == R.id.guess_like || it.id == R.id.fl_one })
        assertTrue(views(home).any { it.id == R.id.author_text })
    }

    @Test
    fun backWithoutAChangeJustClosesThePage() {
        val home = openHome()
        tap(home, R.id.v_message)
        tap(home, home.getString(R.string.shelf_display_settings))
        val settings = next(home)
        settings.onBackPressed()
        // With no change, the page returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).resultCode)
    }
}
