/*
 * Checks showView, invisibleView and hideView called from a background thread. After the thread
 * finishes, the view still has its old visibility; only idling the main looper applies the change.
 */
package app.util2

import android.app.Activity
import android.os.Looper
import android.view.View
import app.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** showView/hideView/invisibleView change a view at once on the main thread; from another thread they post the change to it. */
@RunWith(RobolectricTestRunner::class)
class ViewVisibilityTest {
    /**
     * join returns only after the block has finished, so anything it posted is queued on the main
     * looper but not yet run.
     */
    private fun offMain(block: () -> Unit) = Thread(block).run { start(); join() }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun changesFromAnotherThreadWaitForTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        // The test itself runs on the main thread, so this change applies at once.
        view.hideView()
        assertEquals(View.GONE, view.visibility)

        // The order GONE to VISIBLE to INVISIBLE to GONE makes each change differ from the one
        // before, so the unchanged-visibility check can fail.
        val changes: List<Pair<(View) -> Unit, Int>> = listOf(
            { v: View -> v.showView() } to View.VISIBLE, { v: View -> v.invisibleView() } to View.INVISIBLE,
            { v: View -> v.hideView() } to View.GONE
        )
        for ((change, expected) in changes) {
            val before = view.visibility
            offMain { change(view) }
            // This passes only if the off-main call posted its change instead of applying it.
            assertEquals(before, view.visibility)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, view.visibility)
        }
    }
}
