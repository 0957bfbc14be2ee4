/*
 * Searches the shelf API for a book title against the current API's base URL and checks the book
 * id of the first result.
 */
package app.book3

import app.api.ApiSwitch
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shelf's API search (v1/book_shelf/search_book) finds a book by its title. */
@RunWith(RobolectricTestRunner::class)
class BookSearchApiTest {
    @Test
    fun searchFindsTheBookByItsTitle() = runBlocking {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        // A missing payload at either level gives an empty list, so first() then fails the test
        // with NoSuchElementException.
        val books = BookSearchApi.api.searchBook("星海拾光", 1).data?.data.orEmpty()
        assertEquals("1001", books.first().bookId)
    }
}
