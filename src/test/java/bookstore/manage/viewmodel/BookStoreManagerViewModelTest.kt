/*
 * Tests the shelf manager's view model on its own, without screens. Setup clears the local book
 * table, logs the user out and saves the default shelf display. Books added while logged out go to
 * the local shelf, and loadData groups them into rows of up to three. putGroup and putBook record
 * checks, and titles collects the ids of the books that the checked groups and books select.
 */
package bookstore.manage.viewmodel

import app.bookmanage.ui.BookManagerSelection
import app.bookstore.data.BookStoreDisplayType
import app.usercenter.UserCenter
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.LocalBookDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

/** The shelf manager's list and selection: a logged-out user's local shelf, and what a checked group or book selects. */
@RunWith(RobolectricTestRunner::class)
class BookStoreManagerViewModelTest {

    @Before
    fun loggedOutWithTheDefaultDisplay() {
        // Clears local books so that each test counts only the books it adds itself.
        LitePal.deleteAll(LocalBookDetail::class.java)
        UserCenter.userToken = null // logged out (logout's own clean-up of the server shelf runs in the background)
        BookStoreDisplayType().saveDisplayType()
    }

    @Test
    fun booksAddedWhileLoggedOutAreListedThreeToARow() = runBlocking {
        for (i in 1..4) {
            // The four book ids run from "101" to "104", and each book's name, author and cover
            // end in the same digit.
            assertTrue(ServerBookStoreManager.addBookInStore("10$i", "书$i", "作者$i", "cover$i.png", "简介", false))
        }
        val viewModel = BookStoreManagerViewModel()
        val rows = viewModel.loadData()
        // Four books at three to a row make two rows. The second row holds one book, so its second
        // slot is null.
        assertEquals(2, rows.size)
        assertEquals(4, viewModel.loadedCount)
        assertNull((rows[1] as BookManagerSelection).second)
        val book = (rows[0] as BookManagerSelection).first!!
        // Row order is not assumed. The digit is taken from the book's id, so for "103" the name
        // must be "书3" and the cover "cover3.png".
        val n = book.getBookId()!!.last()
        assertEquals("书$n", book.getBookInfo()!!.name)
        assertEquals("作者$n", book.getBookInfo()!!.author)
        assertEquals("cover$n.png", book.getBookInfo()!!.cover)
    }

    @Test
    fun aCheckedGroupSelectsItsBooksAndAnUncheckedBookNothing() {
        // Two local shelf entries share group "9". Checking the group must select both of them,
        // even though the group data below is built from only one.
        assertTrue(ServerBookShelf(book_main_id = "2001", name = "a", group_id = "9", group_name = "g").save())
        assertTrue(ServerBookShelf(book_main_id = "2002", name = "b", group_id = "9", group_name = "g").save())
        val viewModel = BookStoreManagerViewModel()
        viewModel.putGroup(ServerBookShelf(book_main_id = "2001", group_id = "9", group_name = "g").parseBookShelfData(), true)
        val single = ServerBookShelf(book_main_id = "3001", group_id = "0").parseBookShelfData()
        // The single book is checked and then unchecked, so it adds nothing to titles.
        viewModel.putBook(single, true)
        assertTrue(viewModel.isBookChecked("3001"))
        viewModel.putBook(single, false)
        assertFalse(viewModel.isBookChecked("3001"))
        assertTrue(viewModel.isGroupChecked("9"))
        assertEquals(setOf("2001", "2002"), viewModel.titles.toSet())
    }
}
