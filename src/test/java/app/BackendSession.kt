package app

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.net.ServerTime
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import rxhttp.cache.RxHttpManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import androidx.lifecycle.LiveData
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import app.book.model.TokenData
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
        // Robolectric restarts SystemClock for each test, so a server time synced in an earlier test stands still and,
        // in a run that passes midnight, keeps yesterday as today: the session reads the device clock until it syncs again.
        ServerTime::class.java.getDeclaredField("serverTimeMillis").apply { isAccessible = true }.setLong(null, 0L)
        val token = register(email)
        settle()
        dropLostPosts()
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == email }
    }

    /** The codes the backend replacement sent to [address], oldest first: it writes each to its log, target/book-server.log. */
    private fun sentCodes(address: String) = Regex("verification code for ${Regex.escape(address)}: (\\d+)")
        .findAll(File("target/book-server.log").readText()).map { it.groupValues[1] }.toList()

    /** Runs [send] and waits for the code that it has the server send to [address]. */
    fun codeSentBy(address: String, send: () -> Unit): String {
        val before = sentCodes(address).size
        send()
        waitFor { sentCodes(address).size > before }
        return sentCodes(address).last()
    }

    /** Registers [email] with the code mailed to it first, as the register page does. */
    fun register(email: String, password: String = "secret1", inviteCode: String? = null): TokenData {
        val api = UserApiService.service()
        val code = codeSentBy(email) { runBlocking { check(api.getEmailCode(email).isSuccess()) } }
        return runBlocking { api.register(email, password, code = code, inviteCode = inviteCode).requireData() }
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

    /**
     * Closes every screen the test opened, as Android closes one (pause, stop, destroy). Robolectric keeps them past
     * the test, observing the app's global state: a later test's login would reload them on a dead context.
     */
    fun closeScreens() {
        val open = listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)
            .associateWith { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it).toList() }
        open.forEach { (stage, screens) ->
            screens.forEach { screen ->
                val activity = reflector(ActivityReflector::class.java, screen)
                if (stage == Stage.RESUMED) activity.instrumentation.callActivityOnPause(screen)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) activity.performStop(true, "stop()")
                activity.instrumentation.callActivityOnDestroy(screen)
                if (activity.windowAdded) screen.windowManager.removeViewImmediate(screen.window.decorView)
            }
        }
    }

    /** A page test's end: the screens it opened close, then its user logs out. */
    fun closeScreensAndLogOut() {
        closeScreens()
        logOut()
    }

    fun logOut() {
        settle()
        dropLostPosts()
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the app's requests still out end (a screen's profile reload among them), so that no answer for the user
     * before lands after the next log-in or log-out, or after a test's next tap.
     */
    fun settle() {
        var quiet = 0
        waitFor { if (RxHttpManager.getClient().dispatcher.runningCallsCount() == 0) quiet++ else quiet = 0; quiet >= 5 }
    }

    /**
     * Robolectric drops what is still queued on the main looper when a test ends. A postValue of UserCenter's state (a
     * profile load's answer) dropped so stays pending in its LiveData, which outlives the test, and a LiveData posts
     * nothing more while one is pending: each later log-in and log-out would go unseen. Such a post is let go here,
     * once the looper has run what this test queued.
     */
    private fun dropLostPosts() {
        shadowOf(Looper.getMainLooper()).idle()
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        listOf(UserCenter.userInfoLiveData, UserCenter.loggedInLiveData, UserCenter.vipLiveData).forEach { pending.set(it, notSet) }
    }

    /** The view and every view below it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** The words the shown text views below [root] show. */
    fun shownTexts(root: View): List<String> = views(root).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
}
