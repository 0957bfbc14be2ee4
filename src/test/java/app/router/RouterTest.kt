package app.router

import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder

/** Navigation through the app's own router; the start-up task runs again once the build is debuggable. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Before
    fun startRouter() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouterInitializer().initialize(app)
    }

    @Test
    fun unknownRouteShowsNoRouteToast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouteBuilder.create("/app/no_such_page").navigateFrom(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "There's no route matched!\n Path = [/app/no_such_page]\n Group = [app]",
            ShadowToast.getTextOfLatestToast()
        )
    }
}
