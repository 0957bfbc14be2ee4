/*
 * Drives setDebouncedClickListener on Robolectric's clock. A click at 0 ms runs, one at 999 ms is
 * dropped, and one at 1000 ms runs again. This shows the dropped click does not restart the
 * period.
 */
package app.util2

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A debounced click runs once per period; clicks inside it go to the drop block. */
@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {
    @Test
    fun repeatClicksWithinThePeriodAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        var dropped = 0
        view.setDebouncedClickListener(1000L, dropBlock = { dropped++ }) { clicks++ }

        view.performClick()
        // 999 ms is still inside the 1000 ms period, so this click goes to dropBlock.
        ShadowSystemClock.advanceBy(Duration.ofMillis(999))
        view.performClick()
        assertEquals(1, clicks)
        assertEquals(1, dropped)

        // This makes 1000 ms since the first click but only 1 ms since the dropped one; it runs
        // only because the period counts from the last run click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
        assertEquals(1, dropped)
    }
}
