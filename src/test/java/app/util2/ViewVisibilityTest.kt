package app.util2

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** showView/hideView/invisibleView change a view at once on the main thread; from another thread they post the change to it. */
@RunWith(RobolectricTestRunner::class)
class ViewVisibilityTest {
    private fun offMain(block: () -> Unit) = Thread(block).run { start(); join() }

    @Test
    fun changesFromAnotherThreadWaitForTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        view.hideView()
        assertEquals(View.GONE, view.visibility)

        for ((change, expected) in listOf<Pair<View.() -> Unit, Int>>(
            { showView() } to View.VISIBLE, { invisibleView() } to View.INVISIBLE, { hideView() } to View.GONE
        )) {
            val before = view.visibility
            offMain { view.change() }
            assertEquals(before, view.visibility)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, view.visibility)
        }
    }
}
