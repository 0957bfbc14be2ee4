package util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** dp to pixels scales by the screen density and rounds to the nearest pixel. */
@RunWith(RobolectricTestRunner::class)
class DensityUtilsTest {
    @Test
    @Config(qualifiers = "hdpi")
    fun scalesByDensityAndRoundsToNearestPixel() {
        // hdpi is 1.5 pixels a dp: 10dp is 15px, 1dp (1.5px) rounds up to 2, 0.3dp (0.45px) down to 0.
        assertEquals(15, DensityUtils.dp2px(10f))
        assertEquals(2, DensityUtils.dpToPx(1f))
        assertEquals(0, DensityUtils.dp(0.3f))
    }
}
