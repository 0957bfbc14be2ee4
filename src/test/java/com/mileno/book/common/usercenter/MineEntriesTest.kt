/*
 * Checks that StartUtils.startAbout yields an intent that makes FragmentContainerBizActivity host
 * AboutUsFragment. The router is reset and set up again first, and the main looper is idled so the
 * fragment transaction has run before the container is looked up.
 */
package com.mileno.book.common.usercenter

import app.BackendSession
import app.valneren.ShadowNativeEngine
import android.os.Looper
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.mileno.book.R
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab's entries open their pages by route, in the app's fragment host. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class MineEntriesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theAboutEntryOpensTheAboutPage() {
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        StartUtils.startAbout(app)
        // Robolectric records a started activity without launching it, so the recorded intent is
        // built into the host activity here.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container) is AboutUsFragment)
    }
}
