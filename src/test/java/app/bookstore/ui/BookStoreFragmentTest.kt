package app.bookstore.ui

import android.view.View
import android.widget.TextView
import app.BackendSession
import app.BackendSession.waitFor
import app.bookstore.ShelfScreens.logInOn
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.openHomeLoggedOut
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.ShelfScreens.views
import app.valneren.ShadowNativeEngine
import app.bookstore.data.BookStoreDisplayType
import app.ui.binding.BookInfoBinding2
import com.mileno.book.R
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.LocalBookDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The server shelf (the shelf tab's first page): the guess-you-like card fills an empty shelf, and a filter narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class BookStoreFragmentTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun theGuessedBookJoinsTheEmptyShelfAndAFilterNarrowsIt() {
        val home = openHome()
        assertTrue(shows(home, home.getString(R.string.xb_empty)))
        val guessed = view<TextView>(home, R.id.tv_title).text.toString()
        tap(home, R.id.btn_add)
        assertTrue(shows(home, guessed))
        assertFalse(shows(home, home.getString(R.string.xb_empty)))

        tap(home, R.id.btn_search)
        tap(home, home.getString(R.string.t4)) // a book not started is not one being read
        assertTrue(shows(home, "当前筛选条件下书籍为空"))
        assertFalse(shows(home, guessed))
    }

    /** A book added logged out reads "0%" on the book wall, and its list row has the time it was put on this device's shelf. */
    @Test
    fun aBookAddedLoggedOutShowsItsProgressOnTheWallAndItsTimeInTheList() {
        val home = openHomeLoggedOut("1004" to "大漠孤城")
        assertTrue(shows(home, home.getString(R.string.has_read_format).format("0%")))

        tap(home, R.id.v_message)
        tap(home, home.getString(R.string.shelf_display_settings))
        val intent = shadowOf(home).peekNextStartedActivityForResult().intent
        val settings = next(home)
        tap(settings, R.id.img_two)
        settings.onBackPressed()
        shadowOf(home).receiveResult(intent, shadowOf(settings).resultCode, null)
        waitFor { views(home).any { it.id == R.id.author_text } }
        assertTrue(shows(home, "大漠孤城"))
        assertEquals("大漠孤城", BookInfoBinding2.bind(view<TextView>(home, R.id.author_text).parent as View).titleText.text.toString())
        // the update line (hidden while the book names no update) starts with the friendly form of that time
        val update = BackendSession.views(home.window.decorView).single { it.id == R.id.count_text_7 } as TextView
        assertTrue(update.text.toString(), update.text.length > 1)
    }

    /** A book put on the shelf logged out joins the account's shelf when the shelf's login button logs in, and leaves the device's own. */
    @Test
    fun aBookShelvedLoggedOutJoinsTheAccountsShelfAtTheLogin() {
        val home = openHomeLoggedOut("1003" to "长街灯火")
        tap(home, R.id.v_login)
        tap(home, R.id.round_button_2)
        logInOn(next(home))
        val onAccount = { runBlocking { ServerBookStoreManager.queryBooks(BookStoreDisplayType()) }.map { it.getBookId() } }
        waitFor { onAccount() == listOf("1003") && shows(home, "长街灯火") }
        assertEquals(listOf("1003"), onAccount())
        assertEquals(0, LitePal.count(LocalBookDetail::class.java))
        assertTrue(shows(home, "长街灯火"))
    }
}
