package app.cache

import com.mileno.book.common.cache.ReadBookTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week's read time: this user's spans tagged with this week's Monday, plus the current session. */
@RunWith(RobolectricTestRunner::class)
class WeekReadTimeTest {
    @Test
    fun countsOnlyThisWeeksSpansOfTheUser() = runBlocking {
        ReadBookTime("u1", 1000, 1600, week = formatFirstDayOfWeek()).saveBookTime()
        ReadBookTime("u1", 0, 500, week = "2000-01-03").saveBookTime()
        ReadBookTime("u2", 0, 70, week = formatFirstDayOfWeek()).saveBookTime()
        assertEquals(600L + 30, getWeekReadTime("u1", 30L))
    }
}
