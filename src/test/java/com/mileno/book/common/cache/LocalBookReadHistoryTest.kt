package com.mileno.book.common.cache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The read history shows when a book was last read to the minute. */
@RunWith(RobolectricTestRunner::class)
class LocalBookReadHistoryTest {
    @Test
    fun theUpdateTimeIsShownToTheMinute() {
        assertEquals("2026-12-15 10:05", LocalBookReadHistory(update_time = "2026-12-15 10:05:59").getUpdateTime())
        assertEquals("", LocalBookReadHistory(update_time = null).getUpdateTime())
    }
}
