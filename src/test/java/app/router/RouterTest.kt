/*
 * Exercises the router on four routes: an unknown path, a fragment route opened for a result
 * through the FragmentContainerBizActivity host, an activity route, and a fragment route whose
 * page has no class. Before each test, the application is flagged debuggable and
 * RouteNavigator.initialized is reset, so RouterInitializer sets the router up again. Started
 * activities and results are read from Robolectric shadows. Only the last test builds the host
 * from its started intent.
 */
package app.router

import app.BackendSession
import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.router2.RouteNavigator
import app.router3.RouteResult
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.drarator.rank.ActivityDraraTorRank
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder

/** Navigation through the app's own router; its start-up task runs again for each test's application, debuggable. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class RouterTest {

    @Before
    fun startRouter() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Resetting initialized lets initialize run again for this test's application instead of
        // being skipped.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun unknownRouteShowsNoRouteToast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouteBuilder.create("/app/no_such_page").navigateFrom(activity)
        // The toast is shown through the main looper, so it is idled before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The text names both the path and its group, the path's first segment.
        assertEquals(
            "There's no route matched!\n Path = [/app/no_such_page]\n Group = [app]",
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun fragmentRouteOpensTheHostWithItsArgumentsAndTheResultComesBack() {
        val caller = Robolectric.buildActivity(FragmentContainerBizActivity::class.java).setup().get()
        var result: RouteResult? = null
        RouteBuilder.create("/app/bind_fragment").apply {
            // postcard is nullable here; the page path goes in KEY_FRAGMENT, while put adds
            // oldEmail, which the test then finds on the started intent.
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_change_email")
            put("oldEmail", "old@example.com")
        }.navigateForResult(caller) { result = it }
        val opened = shadowOf(caller).nextStartedActivityForResult
        assertEquals(FragmentContainerBizActivity::class.java.name, opened.intent.component?.className)
        assertEquals("old@example.com", opened.intent.getStringExtra("oldEmail"))

        // A RESULT_OK carrying an email extra, fed back to the caller, must reach the callback as
        // a successful RouteResult holding that intent.
        shadowOf(caller).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("email", "new@example.com"))
        assertTrue(result!!.isSuccess)
        assertEquals("new@example.com", result!!.intent?.getStringExtra("email"))
    }

    @Test
    fun activityRouteStartsItsActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This route maps straight to an activity, so no host is involved and the started
        // component is the rank activity.
        RouteBuilder.create("/app/book_city_rank").navigateFrom(activity)
        assertEquals(
            ActivityDraraTorRank::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }

    /** A page route that no class in the tree carries: the host names the missing route and closes. */
    @Test
    fun pageWhoseClassIsMissingClosesTheHost() {
        // navigate is called without a context, so the start is read from the application's
        // shadow.
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_navigation")
        }.navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/app/fragment_navigation", intent.getStringExtra("KEY_FRAGMENT"))

        // Building the host from the started intent runs its creation; after idling, it must be
        // finishing, with a toast that names the missing route.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/app/fragment_navigation"))
    }
}
