/*
 * Checks that getTotalReadTime adds the server total it is given to the spans stored for that
 * user.
 */
package app.cache

import com.mileno.book.common.cache.ReadBookTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab's read time: the server's total plus the spans this user read on this device. */
@RunWith(RobolectricTestRunner::class)
class TotalReadTimeTest {
    @Test
    fun addsTheUsersStoredSpansToTheServerTotal() = runBlocking {
        ReadBookTime("u1", startTime = 1000, endTime = 1600, week = "w1").saveBookTime()
        ReadBookTime("u1", startTime = 2000, endTime = 2300, week = "w1").saveBookTime()
        ReadBookTime("u2", startTime = 0, endTime = 50, week = "w1").saveBookTime()
        // A span that starts and ends at the same time is not saved.
        assertFalse("an empty span is not stored", ReadBookTime("u1", 10, 10, week = "w1").saveBookTime())
        // The two spans for u1 last 600 and 300, so the total is 100 + 600 + 300 = 1000. The span
        // for u2 is left out.
        assertEquals(100L + 600 + 300, getTotalReadTime("u1", 100L))
        // A user with no stored spans gets just the server total.
        assertEquals(7L, getTotalReadTime("nobody", 7L))
    }
}
