package app.bookstore.ui

import android.widget.TextView
import app.BackendSession
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The server shelf (the shelf tab's first page): the guess-you-like card fills an empty shelf, and a filter narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class BookStoreFragmentTest {
    @After
    fun logOut() = BackendSession.logOut()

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
}
