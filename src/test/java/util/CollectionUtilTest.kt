package util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Counts and midou amounts are shown whole, a comma between thousands, whatever the locale. */
class CollectionUtilTest {
    @Test
    fun groupsThousandsAndKeepsEveryDigit() {
        assertEquals("999", CollectionUtil.formatNumber(999))
        assertEquals("1,234,567", CollectionUtil.formatNumber(1234567L))
    }
}
