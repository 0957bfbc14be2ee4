/*
 * Opens the clear-cache page inside FragmentContainerBizActivity through the router. It checks the
 * system cache row's title and size, then taps the row. The test writes a file into the app's
 * cache directory, so that tapping the row must remove it, and it waits for the host's RESULT_OK
 * as the page's report of the change.
 */
package app.cache.clear

import app.BackendSession
import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.ui.binding.TwoTextBinding
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The clear-cache page: one row per cache with its size; tapping a cache without a warning clears it at once. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ClearCacheFragmentTest {

    /**
     * Fails the test through assertTrue if the condition is still false after five seconds. The
     * main looper is idled between checks.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun tappingTheSystemCacheClearsItAndReportsTheChange() {
        val app = RuntimeEnvironment.getApplication()
        // 2048 bytes make the computed size come out in kilobytes, which is what the assertion on
        // the size text checks.
        val cached = File(app.cacheDir, "page.tmp").apply { writeBytes(ByteArray(2048)) }
        // Resets the flag so that initialize registers the routes again in this test's
        // application.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        // KEY_FRAGMENT names the route of the fragment the host shows.
        val intent = Intent(app, FragmentContainerBizActivity::class.java).putExtra("KEY_FRAGMENT", "/app/fragment_clear_cache")
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = host.supportFragmentManager.fragments.filterIsInstance<ClearCacheFragment>().single()
        val rows = page.viewBinding.container
        // Three rows: the system cache first, then two others.
        assertEquals(3, rows.childCount)
        val systemRow = rows.getChildAt(0)
        val row = TwoTextBinding.bind(systemRow)
        assertEquals(app.getString(R.string.xb_system_cache), row.title.text.toString())
        val size = row.intro
        // The size reads being_computed until the computation ends.
        waitFor { size.text.toString() != app.getString(R.string.being_computed) }
        assertTrue(size.text.toString().endsWith("KB"))

        systemRow.performClick()
        // RESULT_OK is how the page reports that a cache was cleared.
        waitFor { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertFalse(cached.exists())
    }
}
