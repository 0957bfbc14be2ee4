package com.mileno.book.common.usercenter

import android.os.Looper
import app.init.ContainerIntentFactory
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import app.router3.Router as RouterConfig

/** The mine tab's entries open their pages by route, in the app's fragment host. */
@RunWith(RobolectricTestRunner::class)
class MineEntriesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAboutEntryOpensTheAboutPage() {
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        // As the app's library start-up configures it: fragment routes open in the app's host.
        Router.config = RouterConfig.RouterBuilder().intentProvider(ContainerIntentFactory).build()
        StartUtils.startAbout(app)
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.single() is AboutUsFragment)
    }
}
