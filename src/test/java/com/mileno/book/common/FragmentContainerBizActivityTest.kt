/*
 * Marks the running application debuggable, re-initialises the router and routes to the generic
 * fragment host with a fragment path that no route has. It builds the host from the started
 * intent. The host must then show a toast that names the path and its group, and it must finish.
 */
package com.mileno.book.common

import android.content.pm.ApplicationInfo
import android.os.Looper
import app.BackendSession
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.valneren.ShadowNativeEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder

/** The generic host (/app/bind_fragment), in a debuggable app, asked for a page it has not. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FragmentContainerBizActivityTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aMissingPageIsNamedAndTheHostCloses() {
        val app = RuntimeEnvironment.getApplication()
        // The debug flag is set before RouterInitializer runs, so the router starts up seeing a
        // debuggable app.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Clearing initialized lets initialize run again even if an earlier test in the same
        // process already set up RouteNavigator.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        RouteBuilder.create("/app/bind_fragment").apply { postcard?.withString("KEY_FRAGMENT", "/app/fragment_gone") }.navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the work posted during setup, such as the toast and finish, before the asserts read
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("There's no route matched!\n Path = [/app/fragment_gone]\n Group = [app]", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }
}
