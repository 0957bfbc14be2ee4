package app.base

import android.content.pm.ApplicationInfo
import android.os.Looper
import app.localbook.MeltaTroFragment
import com.mileno.book.R
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouteBuilder

/** The bases many pages share, each through a page that the route host (/app/bind_fragment) opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class SharedBasesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startRouter() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
    }

    private fun open(route: String, vararg extras: Pair<String, String>): FragmentContainerBizActivity {
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", route)
            extras.forEach { put(it.first, it.second) }
        }.navigate()
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The WiFi transfer page reaches its host's title bar from onLazyCreate; the host names it with the page's title. */
    @Test
    fun aLoadPageRunsInTheRouteHostUnderItsTitleBar() {
        val host = open("/app/fragment_wifi_transfer")
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as MeltaTroFragment
        assertSame(host, page.baseActivity)
        assertEquals(page.getPageTitle(), host.getTitleBar()!!.requireBinding().tvTitle.text.toString())
    }
}
