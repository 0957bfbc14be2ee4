package app.settings2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's word check: a keyword holding a shipped word is refused, a plain or empty one passes. */
@RunWith(RobolectricTestRunner::class)
class SensitiveWordFilterTest {

    @Test
    fun aKeywordHoldingAListedWordIsFlaggedAndAPlainOneIsNot() {
        assertTrue(SensitiveWordFilter.check("看赌博小说"))
        assertFalse(SensitiveWordFilter.check("三体"))
        assertFalse(SensitiveWordFilter.check(""))
    }
}
