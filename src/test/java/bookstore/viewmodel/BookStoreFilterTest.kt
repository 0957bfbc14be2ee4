/*
 * Checks the shelf filters' predicates against hand-made shelf entries, with no screen involved.
 * Read progress is matched on the stored percent text: exactly "0.00%", anything in between, and
 * "100.00%". Update filters compare each book's last update time, formatted as a date string,
 * against a window that counts back from the current time.
 */
package bookstore.viewmodel

import app.bookshelf.BookShelfData
import book.detail2.BookDetailData
import com.blankj.utilcode.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shelf filter's rules: read progress splits at 0% and 100%, update time counts back from now. */
@RunWith(RobolectricTestRunner::class)
class BookStoreFilterTest {

    @Test
    fun readProgressSplitsTheShelfAtNoneAndAll() {
        // The empty percent matches none of the three filters.
        val shelf = listOf("0.00%", "35.5%", "100.00%", "").map { BookShelfData(readPercent = it) }
        fun matches(filter: BookStoreFilter) = shelf.filter(filter.filter).map { it.getReadPercent() }
        assertEquals(listOf("0.00%"), matches(BookStoreFilter.NotStartedFilter))
        assertEquals(listOf("35.5%"), matches(BookStoreFilter.InProgressFilter))
        assertEquals(listOf("100.00%"), matches(BookStoreFilter.FinishedFilter))
    }

    @Test
    fun updateFiltersCountDaysBackFromNow() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // The books were updated 1, 5, 20 and 40 days ago, plus one book with no update time. The
        // windows nest: 3 days catches 1 book, 7 days catches 2, and 30 days catches 3.
        val shelf = listOf(1L, 5L, 20L, 40L).map {
            BookShelfData(bookInfo = BookDetailData(lastUpdateTime = TimeUtils.millis2String(System.currentTimeMillis() - it * day)))
        } + BookShelfData()
        fun count(filter: BookStoreFilter) = shelf.count(filter.filter)
        assertEquals(1, count(BookStoreFilter.Recent3DaysFilter))
        assertEquals(2, count(BookStoreFilter.Recent7DaysFilter))
        assertEquals(3, count(BookStoreFilter.Recent30DaysFilter))
    }
}
