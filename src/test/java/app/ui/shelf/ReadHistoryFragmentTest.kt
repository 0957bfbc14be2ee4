/*
 * Saves one read-history row through LitePal, opens the read-record page with StartUtils, and
 * builds its host from the started intent. It checks that the list shows that single row with the
 * clear button visible. It then clicks clear, waits until the button hides, and checks that the
 * history table is empty.
 */
package app.ui.shelf

import app.valneren.ShadowNativeEngine
import android.view.View
import app.BackendSession
import app.BackendSession.waitFor
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.cache.LocalBookReadHistory
import com.mileno.book.common.usercenter.StartUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab's read record: the page lists the stored history and its clear button empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ReadHistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("history${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun theReadRecordListsTheHistoryAndClearsIt() {
        // One row saved straight to the database before the page opens; the list must show exactly
        // this one.
        LocalBookReadHistory("b1", "First Book", "", "Chapter 3", "2026-12-01 10:05:59", "", false).save()
        StartUtils.startReadRecord(app)
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().resume().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<ReadHistoryFragment>().single()
        waitFor { page.getListAdapter().items.size == 1 }
        assertEquals(1, page.getListAdapter().items.size)
        assertEquals(View.VISIBLE, page.viewBinding.tvClear.visibility)

        page.viewBinding.tvClear.performClick()
        // The button hiding marks the end of the clear; only then is the table count checked.
        waitFor { page.viewBinding.tvClear.visibility == View.GONE }
        assertEquals(0, LitePal.count(LocalBookReadHistory::class.java))
        assertEquals(View.GONE, page.viewBinding.tvClear.visibility)
    }
}
