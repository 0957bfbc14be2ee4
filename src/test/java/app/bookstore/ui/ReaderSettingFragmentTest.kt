package app.bookstore.ui

import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shelf's display settings page: a choice is stored at once, and back reports the change to the shelf. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ReaderSettingFragmentTest {

    private fun openSettings(): FragmentContainerBizActivity {
        val app = RuntimeEnvironment.getApplication()
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        val intent = Intent(app, FragmentContainerBizActivity::class.java)
            .putExtra("KEY_FRAGMENT", "/app/fragment_bookstore_config")
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun choosingTheSecondLayoutStoresItAndBackReportsTheChange() {
        BookStoreDisplayType().saveDisplayType() // the shelf's defaults, whatever an earlier test stored
        val host = openSettings()

        // Logged out, the read-time, recommendation and group settings stay hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.card_read_time_and_recommend).visibility)
        assertTrue(host.findViewById<View>(R.id.img_one).isSelected)
        host.findViewById<View>(R.id.img_two).performClick()
        // The view model stores the change on the IO dispatcher.
        val end = System.currentTimeMillis() + 5_000
        while (CacheStores.homeV1.getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java)?.isTypeTwo() != true) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
        }

        host.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertTrue(host.isFinishing)
    }

    @Test
    fun backWithoutAChangeJustClosesThePage() {
        val host = openSettings()
        host.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
    }
}
