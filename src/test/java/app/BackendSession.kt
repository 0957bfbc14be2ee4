package app

import android.content.pm.ApplicationInfo
import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/**
 * What the page tests against the backend replacement share: a newly registered user logged in, in a debuggable
 * app whose router is set up for its pages, and waiting for the app's work while the main looper turns.
 */
object BackendSession {
    fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun logIn(email: String) {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val token = runBlocking { UserApiService.service().register(email, "secret1").requireData() }
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == email }
    }

    /** Opens the fragment [route] as the app does: in the route host (/app/bind_fragment), with [extras] as its arguments. */
    fun openPage(route: String, vararg extras: Pair<String, String>): FragmentContainerBizActivity {
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", route)
            extras.forEach { put(it.first, it.second) }
        }.navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun logOut() {
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
