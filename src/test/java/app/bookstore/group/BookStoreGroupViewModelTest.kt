/*
 * Loads a shelf group's books from the stored ServerBookShelf rows through
 * BookStoreGroupViewModel. The LiveData is observed while the main looper is idled in a polling
 * loop.
 */
package app.bookstore.group

import android.os.Looper
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import detail.model.BookInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A shelf group's page of books, as the group page's view model loads it from the stored shelf. */
@RunWith(RobolectricTestRunner::class)
class BookStoreGroupViewModelTest {

    @Test
    fun aGroupsPageListsOnlyItsBooksPinnedFirst() {
        // Clears earlier rows, so only the three saved here can match.
        LitePal.deleteAll(ServerBookShelf::class.java)
        assertTrue(ServerBookShelf(book_main_id = "2001", name = "a", group_id = "9", group_name = "g").save())
        // istop "1" marks this book as pinned, so it comes before "a" even though it was saved
        // after it.
        assertTrue(ServerBookShelf(book_main_id = "2002", name = "b", group_id = "9", group_name = "g", istop = "1").save())
        // This book is in group "8", so the page for group "9" must leave it out.
        assertTrue(ServerBookShelf(book_main_id = "2003", name = "c", group_id = "8", group_name = "h").save())
        val viewModel = BookStoreGroupViewModel().apply { groupId = "9" }
        var books: List<BookInfo>? = null
        viewModel.firstGroupListData.observeForever { books = it }
        viewModel.loadData(1)
        // Polls for up to five seconds. If no list arrives, books stays null and the assertion
        // fails.
        val deadline = System.currentTimeMillis() + 5000
        while (books == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("b", "a"), books!!.map { it.name })
    }
}
